/*
 * Lazily creates the one shared DownloadManager; the method is synchronized, so two first callers
 * on different threads still get the same instance.
 */
package com.callerix.cloudclassroom_gxygwypx.resourcedownload;

import android.content.Context;

/**
 * Holds the one DownloadManager of the training resources.
 */
public final class DownloadResourceService {
    private static DownloadManager downloadManager;

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            downloadManager = new DownloadManager();
        }
        return downloadManager;
    }
}
