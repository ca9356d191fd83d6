/*
 * Turns xUtils download callbacks into status updates and event-bus posts for the DownloadTask
 * entry at currentIndex. onWaiting, onLoading and onSuccess write sizes or progress into that
 * DownloadInfo and pass a status code to setStatusAsync. onStarted and onFinished only post a
 * DownloadStateEvent. onError branches on the entry's type. Each progress callback reads
 * presenter.infos at presenter.currentIndex, so both must point at the entry being downloaded when
 * xUtils calls back.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.xutils.common.Callback;

import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.DownloadEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.DownloadStateEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;

/**
 * 数据下载回调
 */
final class DownloadCallback implements Callback.ProgressCallback<File> {
    private DownloadTask presenter;

    public DownloadCallback(DownloadTask downloadTask) {
        this.presenter = downloadTask;
    }

    @Override
    public final void onWaiting() {
        this.presenter.setStatusAsync(2);
    }

    @Override
    public final void onStarted() {
        EventBusHelper.eventBus.post(new DownloadStateEvent());
    }

    @Override
    public final void onLoading(long total, long current, boolean isDownloading) {
        DownloadInfo downloadinfo = this.presenter.infos.get(this.presenter.currentIndex);
        downloadinfo.max_size = total;
        downloadinfo.cur_size = current;
        // Scales the byte ratio to this entry's share of the overall progress, not to 100. For
        // example, percentage 40 with current 500 of total 1000 gives 40*500/1000 = 20. The
        // multiply is done in long, so large byte counts don't overflow int before the divide.
        downloadinfo.setProgress((int) ((((long) downloadinfo.getPercentage()) * current) / total));
        // Once the scaled value reaches the full percentage, this reports the same code 5 that
        // onSuccess uses; otherwise it reports 2.
        this.presenter.setStatusAsync(downloadinfo.getProgress() == downloadinfo.getPercentage() ? 5 : 2);
    }

    @Override
    public final void onSuccess(File t) {
        DownloadInfo downloadinfo = this.presenter.infos.get(this.presenter.currentIndex);
        downloadinfo.setProgress(downloadinfo.getPercentage());
        this.presenter.setStatusAsync(5);
    }

    @Override
    public final void onError(Throwable throwable, boolean isOnCallback) {
        DownloadInfo downloadinfo = this.presenter.infos.get(this.presenter.currentIndex);
        // Type 0 only reports status 3. Type 1 deletes the partial file and its database rows,
        // posts the entry so subscribers refresh, and runs PauseStatusUpdater on the io scheduler.
        // Other types are ignored.
        if (downloadinfo.getType() == 0) {
            this.presenter.setStatusAsync(3);
        } else if (downloadinfo.getType() == 1) {
            FileUtils.delete(new File(downloadinfo.file_path));
            DatabaseHelper.deleteDownloads(downloadinfo.getTarg_id(), downloadinfo.group_id,
                    downloadinfo.getType());
            EventBusHelper.eventBus.post(new DownloadEvent(downloadinfo));
            Observable.create(new PauseStatusUpdater(this.presenter)).subscribeOn(Schedulers.io()).subscribe();
        }
    }

    @Override
    public final void onCancelled(org.xutils.common.Callback.CancelledException cancelledException) {
    }

    @Override
    public final void onFinished() {
        EventBusHelper.eventBus.post(new DownloadStateEvent());
    }
}
