package com.callerix.cloudclassroom_gxygwypx.download;

final class RefreshStatusMapper implements b.a.d.e_2 {
    final DownloadPresenter presenter;

    RefreshStatusMapper(DownloadPresenter downloadPresenter) {
        this.presenter = downloadPresenter;
    }

    /**
     * Copies the loaded item's status into the presenter and dispatches it. The Boolean passes
     * through unchanged.
     */
    @Override
    public final Object a(Object obj) {
        Boolean bool = (Boolean) obj;
        if (this.presenter.currentInfo != null) {
            this.presenter.setStatus(this.presenter.currentInfo.getStatus());
            this.presenter.dispatchStatus(this.presenter.currentInfo.getStatus());
        }
        return bool;
    }
}
