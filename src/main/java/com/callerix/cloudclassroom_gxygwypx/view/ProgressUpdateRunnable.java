package com.callerix.cloudclassroom_gxygwypx.view;

final class ProgressUpdateRunnable implements Runnable {
    final ProgressTimerTask task;

    ProgressUpdateRunnable(ProgressTimerTask paramProgressTimerTask) {
        this.task = paramProgressTimerTask;
    }

    @Override
    public final void run() {
        // Skips the tick if progressTask was cleared after this runnable was posted.
        if (task.view.progressTask != null) {
            task.view.onProgressTick();
        }
    }
}
