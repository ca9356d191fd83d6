package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;

/**
 * A download's state changed; info is its current record.
 */
public class DownloadEvent {
    public DownloadInfo info;

    public DownloadEvent(DownloadInfo info) {
        this.info = info;
    }
}
