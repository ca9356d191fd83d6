/*
 * Last main-thread step of refresh: copies the loaded currentInfo's status into the presenter and
 * dispatches it to the listener. The boolean passes through unchanged, and only true values arrive
 * because TruthValueFilter runs first.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import io.reactivex.functions.Function;

final class RefreshStatusMapper implements Function {
    final DownloadPresenter presenter;

    RefreshStatusMapper(DownloadPresenter downloadPresenter) {
        this.presenter = downloadPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        if (this.presenter.currentInfo != null) {
            this.presenter.setStatus(this.presenter.currentInfo.getStatus());
            this.presenter.dispatchStatus(this.presenter.currentInfo.getStatus());
        }
        return bool;
    }
}
