package com.callerix.cloudclassroom_gxygwypx.download;

final class TruthValueFilter implements b.a.d.g {
    final DownloadPresenter presenter;

    TruthValueFilter(DownloadPresenter downloadPresenter) {
        this.presenter = downloadPresenter;
    }

    /**
     * Only true passes, so refresh stops when no rows were found.
     */
    @Override
    public final boolean a(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
