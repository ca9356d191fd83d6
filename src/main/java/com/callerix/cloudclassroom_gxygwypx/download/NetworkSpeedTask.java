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
        long l = 0;
        ApplicationInfo applicationinfo = MyApplication.getContext().getApplicationInfo();
        long l1;
        long l2;
        // Without traffic statistics the total is taken as 0.
        if(TrafficStats.getUidRxBytes(applicationinfo.uid) == TrafficStats.UNSUPPORTED)
            l1 = l;
        else
            l1 = TrafficStats.getUidRxBytes(applicationinfo.uid) / 1024L;
        l2 = System.currentTimeMillis();
        // On the first run lastSampleTime is 0, so the interval is the whole clock value and the
        // speed is near 0. Two samples in the same millisecond divide by l2 instead of 0.
        if(l2 != lastSampleTime)
            l = l2 - lastSampleTime;
        else
            l = l2;
        // KB received per second since the last sample
        downloadSpeed = (1000L * (l1 - lastTotalKb)) / l;
        lastSampleTime = l2;
        lastTotalKb = l1;
        LongEvent longevent = new LongEvent(Long.valueOf(downloadSpeed));
        EventBusHelper.eventBus.post(longevent);
    }

    private long lastTotalKb;
    private long lastSampleTime;
    public static long downloadSpeed;
}
