/*
 * Reloads the presenter's DownloadInfo rows from the database and builds currentInfo as a clone of
 * the last row, carrying the summed progress of all rows. For example, progresses 30, 20 and 0
 * give a clone of the third row with progress 50. An empty list leaves currentInfo null and
 * returns false.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;

import io.reactivex.functions.Function;

final class LoadDownloadInfosFunc implements Function {
    final DownloadPresenter presenter;

    LoadDownloadInfosFunc(DownloadPresenter downloadPresenter) {
        this.presenter = downloadPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        // Cleared first so a stale info never survives a load that finds no rows.
        this.presenter.currentInfo = null;
        this.presenter.infos = DatabaseHelper.findDownloads(this.presenter.getTargetId(),
                this.presenter.taskParams.getGroupId(), this.presenter.taskParams.getType());
        int size = this.presenter.infos.size();
        DownloadInfo downloadinfo = null;
        int totalProgress = 0;
        for (int index = 0; index < size; index++) {
            downloadinfo = this.presenter.infos.get(index);
            totalProgress += downloadinfo.getProgress();
        }
        if (downloadinfo != null) {
            // Cloned so the summed progress doesn't overwrite the stored row's own value.
            this.presenter.currentInfo = downloadinfo.clone();
            this.presenter.currentInfo.setProgress(totalProgress);
        }
        return Boolean.valueOf(this.presenter.currentInfo != null);
    }
}
