/*
 * Under the DownloadTask lock, sets the current entry to status 3. It then fills each earlier
 * entry to its percentage with status 5, saves it, and reports the summed progress of those
 * earlier entries through notifyProgress. Entries at or after currentIndex are neither saved nor
 * counted here. For example, percentages 30 and 70 with currentIndex 1 save entry 0 at 30 and
 * report 30.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 断点续传状态更新
 */
final class PauseStatusUpdater implements ObservableOnSubscribe<Object> {
    final DownloadTask presenter;
    final int status = 3;

    PauseStatusUpdater(DownloadTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        this.presenter.lock.lock();
        this.presenter.infos.get(this.presenter.currentIndex).setStatus(this.status);
        int totalProgress = 0;

        int size = this.presenter.infos.size();
        int index = 0;
        while (index < size) {
            DownloadInfo downloadInfo = this.presenter.infos.get(index);
            if (index >= this.presenter.currentIndex) {
                if (this.status == 5 && index != this.presenter.currentIndex) {
                    downloadInfo.setStatus(2);
                    totalProgress += downloadInfo.getProgress();
                    downloadInfo.save();
                }
            } else {
                downloadInfo.setProgress(downloadInfo.getPercentage());
                downloadInfo.setStatus(5);
                totalProgress += downloadInfo.getProgress();
                downloadInfo.save();
            }
            index++;
        }
        // Released before notifyProgress, so progress listeners run without the lock held.
        this.presenter.lock.unlock();
        this.presenter.notifyProgress(totalProgress);

        if (this.status == 5 && size != this.presenter.currentIndex + 1) {
            DownloadTask.downloadNext(this.presenter);
        }
    }
}
