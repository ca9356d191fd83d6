package com.callerix.cloudclassroom_gxygwypx.download;

/**
 * Receives every status and progress change of a DownloadTask.
 */
public interface DownloadCallback2 {
    void updateDownloadInfo(DownloadInfo downloadInfo);
}
