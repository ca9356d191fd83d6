/*
 * Runs on the main thread after a load. When the stored item has status 3, it enqueues through
 * handleStatus(0); status 5 and any other status do nothing. When no rows exist, it calls
 * retryCurrent, which replays currentStatus. That value is 0 after the reset step unless an event
 * changed it meanwhile.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import io.reactivex.functions.Function;

final class ResumeConsumer implements Function {
    final DownloadPresenter presenter;

    ResumeConsumer(DownloadPresenter downloadPresenter) {
        this.presenter = downloadPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool) {
            int status = this.presenter.currentInfo.getStatus();
            if (status != 5) {
                if (status == 3) {
                    DownloadPresenter.access$2500(this.presenter);
                }
            }
        } else {
            this.presenter.retryCurrent();
        }
        return bool;
    }
}
