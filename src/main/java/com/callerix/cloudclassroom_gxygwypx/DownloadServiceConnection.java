/*
 * Receives the download service's binder once binding completes. It stores the binder, cast to
 * DownloadBinder, in MyApplication's static downloadBinder field, where getDownloadService and
 * stopDownloadService read it.
 */
package com.callerix.cloudclassroom_gxygwypx;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.callerix.cloudclassroom_gxygwypx.download.DownloadBinder;

final class DownloadServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        MyApplication.downloadBinder = (DownloadBinder) service;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
