/*
 * Downloads one target's files in sequence with xUtils HTTP, tracking the current file in
 * currentIndex. The constructor marks files already on disk as done and points currentIndex at the
 * first unfinished one. resume() requests that file and downloadNext() advances to the next.
 * pause() and cancel() stop the in-flight request. Status changes run on an RxJava io thread
 * through DownloadStatusUpdater, and progress goes to the static listener that DownloadBinder
 * registers.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public final class DownloadTask {
    /**
     * Moves to the next file and requests it. Once past the last index, nothing is requested.
     */
    static void downloadNext(DownloadTask task) {
        task.startDownload(true);
    }

    public DownloadTask(List<DownloadInfo> list) {
        infos.addAll(list);
        int i = infos.size();
        for(int j = 0; j < i; j++) {
            DownloadInfo info = infos.get(j);
            // Each file gets the deputy id targ_id + "_" + index, for example 42_0 and 42_1 for
            // target 42.
            info.setTarg_id_deputy((new StringBuilder()).append(info.getTarg_id()).append("_").append(j).toString());
            // files already on disk count as downloaded
            if((new File(info.getFile_path())).exists()) {
                info.setProgress(info.getPercentage());
                info.setStatus(5);
            }
            if(currentIndex == -1 && info.getStatus() != 5)
                currentIndex = j;
        }

        // When every file already exists, currentIndex is set to the last entry so getTargId still
        // works, and the task reports status 5.
        if(currentIndex == -1) {
            currentIndex = i - 1;
            setStatusAsync(5);
        }
    }

    private synchronized void startDownload(boolean advance) {
        if(advance) {
            currentIndex++;
        }
        if(currentIndex < infos.size()) {
            DownloadInfo info = infos.get(currentIndex);
            DownloadCallback callback = new DownloadCallback(this);
            RequestParams params = RequestParamsFactory.createBaseParams(info.getDownload_url());
            params.setAutoResume(true);
            // setAutoResume lets xUtils continue a partly saved file at this path instead of
            // starting over.
            params.setSaveFilePath(info.getFile_path());
            cancelable = x.http().get(params, callback);
        }
    }

    public final void setStatusAsync(int status) {
        Observable.create(new DownloadStatusUpdater(this, status)).subscribeOn(Schedulers.io()).subscribe();
    }

    final void notifyProgress(int progress) {
        if (statusListener != null) {
            // The listener receives a clone of the last entry, so setting the progress does not
            // change the task's own info.
            DownloadInfo info = infos.get(infos.size() - 1).clone();
            info.setProgress(progress);
            statusListener.updateDownloadInfo(info);
        }
    }

    public final void resume() {
        // If another thread holds the lock, this resume is skipped and no request starts.
        if (lock.tryLock()) {
            startDownload(false);
            lock.unlock();
        }
    }

    public final void pause() {
        // Pause waits for the lock so the current request is always cancelled.
        lock.lock();
        try {
            if (cancelable != null)
                cancelable.cancel();
        } finally {
            lock.unlock();
        }
        setStatusAsync(3);
    }

    public final void cancel() {
        // Unlike pause, this gives up when the lock is busy, and it sets no status.
        if (lock.tryLock()) {
            if (cancelable != null)
                cancelable.cancel();
            lock.unlock();
        }
    }


    List<DownloadInfo> infos = new ArrayList<>();
    int currentIndex = -1;
    Lock lock = new ReentrantLock();
    private Callback.Cancelable cancelable;
    private static DownloadCallback2 statusListener;


    /**
     * All entries share one targ_id, so reading it at the current index gives the task's target
     * id.
     */
    public final String getTargId() {
        return infos.get(currentIndex).getTarg_id();
    }

    public static void setStatusListener(DownloadCallback2 listener) {
        statusListener = listener;
    }
}
