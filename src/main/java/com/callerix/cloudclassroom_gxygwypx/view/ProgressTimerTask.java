/*
 * Runs on the Timer's background thread and posts a ProgressUpdateRunnable, so the progress tick
 * runs on the view's UI thread.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {

    final MkPlayerView view;

    ProgressTimerTask(MkPlayerView view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        view.post(new ProgressUpdateRunnable(this));
    }
}
