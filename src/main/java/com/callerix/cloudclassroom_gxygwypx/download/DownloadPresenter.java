/*
 * Ties one download item's UI to its stored download state. refresh and loadAndResume share
 * createLoadChain, which resets the views on the calling thread, reloads DownloadInfo rows on the
 * io scheduler and yields whether any exist; each caller then continues on the main thread.
 * handleStatus turns a status code into enqueueing, removal or delete-and-reload, unless the
 * listener takes the action first. onEventRefreshUi keeps currentInfo and currentStatus in step
 * with DownloadEvents for the same target id.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.DownloadEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下载
 */
public class DownloadPresenter {
    private int currentStatus;
    DownloadInfo currentInfo;
    final DownloadItem taskParams;
    List<DownloadInfo> infos;
    private DownloadCallback3 listener;

    /**
     * Lets ResumeConsumer start a fresh enqueue through the case 0 branch of handleStatus.
     */
    static void access$2500(DownloadPresenter task) {
        task.handleStatus(0);
    }

    public DownloadPresenter(DownloadItem downloadparams, DownloadCallback3 downloadlistener) {
        this.taskParams = downloadparams;
        this.listener = downloadlistener;
        // Registering here means DownloadEvents for this target reach onEventRefreshUi from
        // construction on.
        EventBusHelper.registerIfNeeded(this);
    }

    public final void refresh() {
        // The filter drops a false load result, so views are redrawn only when stored rows exist.
        createLoadChain().filter(new TruthValueFilter(this)).observeOn(AndroidSchedulers.mainThread()).map(new
                RefreshStatusMapper(this)).
                subscribe();

    }

    private Observable<Boolean> createLoadChain() {
        return Observable.just(Integer.valueOf(0)).map(new ResetStatusFunc(this)).observeOn(Schedulers
                .io()).map
                (new LoadDownloadInfosFunc(this));
    }

    public final void retryCurrent() {
        handleStatus(this.currentStatus);
    }

    final synchronized void handleStatus(int status) {
        DownloadInfo downloadinfo = null;
        // If the listener returns true from onMenuAction, it has handled the action and none of
        // the cases below run.
        if (listener == null || !listener.onMenuAction(status)) {
            switch (status) {
                case 0:
                case 3:
                    // Without a loaded currentInfo, the list comes from taskParams and its first
                    // entry becomes currentInfo. With one, infos keeps whatever the last load set.
                    if (currentInfo != null) {
                        downloadinfo = currentInfo;
                    } else {
                        infos = taskParams.getInfos();
                        downloadinfo = infos.get(0);
                    }
                    currentInfo = downloadinfo;
                    if (infos != null) {
                        MyApplication.getDownloadService().addTask(infos);
                        return;
                    }
                    return;
                case 1:
                case 2:
                case 4:
                    // Only type 0 downloads are removed from the service and reloaded.
                    if (currentInfo.getType() == 0) {
                        MyApplication.getDownloadService().removeTask(getTargetId());
                        deleteAndReload();
                        return;
                    }
                    return;
                // Falls through to default, which does nothing more.
                case 5:
                    deleteAndReload();
                default:
            }
        }
    }

    /**
     * Removes the item's file and database rows, posts currentInfo so subscribers refresh, then
     * rebuilds state through refresh.
     */
    public final void deleteAndReload() {
        FileUtils.delete(new File(taskParams.getFilePath()));
        DatabaseHelper.deleteDownloads(taskParams.getTargetId(), taskParams.getGroupId(), taskParams.getType());
        EventBusHelper.eventBus.post(new DownloadEvent(currentInfo));
        refresh();
    }

    final void setStatus(int status) {
        currentStatus = status;
    }

    final void dispatchStatus(int status) {
        if (listener != null) {
            listener.resetViews();
        }
        // Status 0 only resets the views; any other status also pushes currentInfo to the
        // listener.
        if (status != 0) {
            if (listener != null) {
                listener.updateDownloadInfo(currentInfo);
            }
        }
    }

    public final void loadAndResume() {
        createLoadChain().observeOn(AndroidSchedulers.mainThread()).map(new ResumeConsumer(this)).subscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public synchronized void onEventRefreshUi(DownloadEvent event) {
        // Events for other target ids are ignored, so several presenters can listen on the same
        // bus.
        if (!event.info.getTarg_id().equals(getTargetId())) {
            return;
        }
        currentInfo = event.info;
        currentStatus = currentInfo.getStatus();
        dispatchStatus(currentInfo.getStatus());
    }

    public final String getTargetId() {
        return taskParams.getTargetId();
    }
}
