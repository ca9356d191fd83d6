/*
 * First step of the load chain, run before the switch to the io scheduler. It sets the presenter
 * status to 0 and dispatches 0, which only resets the listener's views, then returns its input
 * unchanged.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import io.reactivex.functions.Function;

final class ResetStatusFunc implements Function {
    final DownloadPresenter presenter;

    ResetStatusFunc(DownloadPresenter downloadPresenter) {
        this.presenter = downloadPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        Integer num = (Integer) obj;
        this.presenter.setStatus(0);
        this.presenter.dispatchStatus(0);
        return num;
    }
}
