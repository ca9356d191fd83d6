package com.callerix.cloudclassroom_gxygwypx.resourcedownload;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.ResourceAAdapter;

import java.io.File;

import org.xutils.common.Callback;

/**
 * Progress of one resource download: shown on its row, saved as done (4) or paused (3) at the end,
 * after which the next waiting download starts.
 */
final class ResourceDownloadCallback implements Callback.ProgressCallback<File> {
    final DownloadManager manager;
    final String resourceId;
    final ResourceAAdapter adapter;

    ResourceDownloadCallback(DownloadManager manager, String resourceId, ResourceAAdapter adapter) {
        this.manager = manager;
        this.resourceId = resourceId;
        this.adapter = adapter;
    }

    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        if (total > 0) {
            DownloadManager.showProgress(resourceId, (int) (current * 100 / total));
        }
    }

    @Override
    public void onSuccess(File file) {
        DownloadManager.saveState(resourceId, 4);
        DownloadManager.showState(resourceId, 4);
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        DownloadManager.saveState(resourceId, 3);
        DownloadManager.showState(resourceId, 3);
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onFinished() {
        // A paused download was taken from the map already; only a finished one starts the next.
        if (MyApplication.cancelableMap.remove(resourceId) != null) {
            manager.startNextWaiting(adapter);
        }
    }
}
