/*
 * Once the permission request succeeds, stops the download service and schedules the splash task
 * to leave the welcome screen. When permissions are denied nothing happens, and the screen stays.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.util.PermissionHelper.PermissionCallback;

import java.util.Timer;

final class WelcomeStartListener implements PermissionCallback {
    final WelcomeActivity activity;

    WelcomeStartListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        WelcomeActivity welcome = activity;
        MyApplication.instance.stopDownloadService();
        // Leave the splash screen after three seconds
        welcome.timer = new Timer();
        // java.util.Timer runs the task on its own background thread, not the UI thread. The Timer
        // is kept on the activity's timer field.
        welcome.timer.schedule(new WelcomeSplashTask(welcome), 3000L);
    }

    @Override
    public final void onDenied(int code) {
    }
}
