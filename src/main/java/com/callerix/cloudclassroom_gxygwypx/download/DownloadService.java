/*
 * Hosts the DownloadBinder that clients bind to. While created, it samples download speed every
 * second with a Timer running NetworkSpeedTask. onCreate builds both, and onDestroy cancels the
 * timer and detaches DownloadTask's static listener. serviceRunning is set from onStartCommand and
 * onDestroy only, so a service that is only bound never marks itself running.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Timer;

public class DownloadService extends Service {
    /**
     * Static and synchronized, because the flag is shared across service instances.
     */
    private static synchronized void setRunning(boolean running) {
        serviceRunning = running;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder(this);
        timer = new Timer();
        // samples the download speed once per second
        timer.schedule(new NetworkSpeedTask(), 0L, 1000L);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setRunning(true);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        DownloadTask.setStatusListener(null);
        setRunning(false);
        super.onDestroy();
    }

    private DownloadBinder binder;

    private Timer timer;

    private static boolean serviceRunning;
}
