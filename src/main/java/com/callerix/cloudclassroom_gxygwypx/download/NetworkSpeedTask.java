package com.callerix.cloudclassroom_gxygwypx.download;

import android.content.pm.ApplicationInfo;
import android.net.TrafficStats;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.LongEvent;

import java.util.TimerTask;

public final class NetworkSpeedTask extends TimerTask {

    public NetworkSpeedTask() {
        lastTotalKb = 0L;
        lastSampleTime = 0L;
    }

    @Override
    public final void run() {
        long interval;
        ApplicationInfo applicationInfo = MyApplication.getContext().getApplicationInfo();
        long totalKb;
        long now;
        // Without traffic statistics the total is taken as 0.
        if(TrafficStats.getUidRxBytes(applicationInfo.uid) == TrafficStats.UNSUPPORTED)
            totalKb = 0;
        else
            totalKb = TrafficStats.getUidRxBytes(applicationInfo.uid) / 1024L;
        now = System.currentTimeMillis();
        // On the first run lastSampleTime is 0, so the interval is the whole clock value and the
        // speed is near 0. Two samples in the same millisecond divide by now instead of 0.
        if(now != lastSampleTime)
            interval = now - lastSampleTime;
        else
            interval = now;
        // KB received per second since the last sample
        downloadSpeed = (1000L * (totalKb - lastTotalKb)) / interval;
        lastSampleTime = now;
        lastTotalKb = totalKb;
        LongEvent event = new LongEvent(Long.valueOf(downloadSpeed));
        EventBusHelper.eventBus.post(event);
    }

    private long lastTotalKb;
    private long lastSampleTime;
    public static long downloadSpeed;
}
