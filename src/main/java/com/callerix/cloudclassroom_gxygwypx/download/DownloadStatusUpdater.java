/*
 * Applies a status to every DownloadInfo of a DownloadTask under the task lock, saves each one,
 * totals their progress for notifyProgress, and starts the next download when status 5 lands on an
 * entry that isn't the last. For example, with three entries, currentIndex 1 and status 5: entry 0
 * is filled to its percentage and set to 5, entry 1 keeps 5, and entry 2 is set to 2. Since size 3
 * != currentIndex 1 + 1, downloadNext follows.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 断点续传状态更新
 */
final class DownloadStatusUpdater implements ObservableOnSubscribe<Object> {
    final int status;
    final DownloadTask presenter;

    DownloadStatusUpdater(DownloadTask presenter, int status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        int progress;
        int totalProgress = 0;
        this.presenter.lock.lock();
        this.presenter.infos.get(this.presenter.currentIndex).setStatus(this.status);
        int size = this.presenter.infos.size();
        int index = 0;
        while (index < size) {
            DownloadInfo downloadInfo = this.presenter.infos.get(index);
            if (index >= this.presenter.currentIndex) {
                // With status 5, later entries get 2 instead of 5; any other status is copied to
                // the current entry and every later one.
                if (this.status == 5) {
                    if (index != this.presenter.currentIndex) {
                        downloadInfo.setStatus(2);
                    }
                } else {
                    downloadInfo.setStatus(this.status);
                }
            } else {
                downloadInfo.setProgress(downloadInfo.getPercentage());
                downloadInfo.setStatus(5);
            }
            progress = downloadInfo.getProgress() + totalProgress;
            downloadInfo.save();
            index++;
            totalProgress = progress;
        }
        this.presenter.lock.unlock();
        // Progress is reported after the lock is released.
        this.presenter.notifyProgress(totalProgress);
        if (this.status == 5 && size != this.presenter.currentIndex + 1) {
            DownloadTask.downloadNext(this.presenter);
        }
    }
}
