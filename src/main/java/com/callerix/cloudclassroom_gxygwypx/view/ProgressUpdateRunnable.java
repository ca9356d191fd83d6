/*
 * Calls onProgressTick on the UI thread, but skips the tick if the view's progressTask was cleared
 * after this tick was posted.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

final class ProgressUpdateRunnable implements Runnable {
    final ProgressTimerTask task;

    ProgressUpdateRunnable(ProgressTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.view.progressTask != null) {
            task.view.onProgressTick();
        }
    }
}
