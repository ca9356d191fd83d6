package com.callerix.cloudclassroom_gxygwypx.download;

import android.content.Intent;
import android.os.Binder;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.DownloadSortBean;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.ui.DialogActivity;
import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.DownloadEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

/**
 * Owns the task queue and runs at most one task, currentTask, at a time. Registering as the static
 * listener makes every task report status changes here.
 */
public class DownloadBinder extends Binder implements DownloadCallback2 {
    public DownloadBinder(DownloadService downloadservice) {
        service = downloadservice;
        DownloadTask.setStatusListener(this);
        restoreTasks();
    }

    // re-queues every download that was still preparing, downloading or waiting
    private void restoreTasks() {
        List<List<DownloadInfo>> list1 = new ArrayList<>();
        // group by targ_id yields one row per target. Each target's full file list is then
        // reloaded in targ_id_deputy order, the index order DownloadTask walks.
        for (DownloadInfo downloadinfo : LitePal.where("status = ? or status = ? or status = ? group by targ_id", "2", "1", "4")
                .order("targ_id").find(DownloadInfo.class)) {
            list1.add(LitePal.where("targ_id = ? and group_id = ?", downloadinfo.getTarg_id(), downloadinfo.group_id)
                    .order("targ_id_deputy").find(DownloadInfo.class));
        }
        for (List<DownloadInfo> list2 : list1)
            addTask(list2);
    }

    public final synchronized void addTask(List<DownloadInfo> list) {
        if (list != null) {
            int i = list.size();
            if (i > 0) {
                // The last entry's targ_id names the whole task. A task already queued for that id
                // is reused, so re-adding does not duplicate it.
                String s = list.get(i - 1).getTarg_id();
                DownloadTask task = findTask(s);
                if (task == null) {
                    task = new DownloadTask(list);
                    taskList.add(task);
                }
                // another task is running, so this one waits
                if (this.currentTask != null && !this.currentTask.getTargId().equals(s)) {
                    task.setStatusAsync(4);
                }
                startNextTask();
                return;
            }
        }

    }

    private DownloadTask findTask(String dtarget) {
        for (DownloadTask dtask : taskList) {
            if (dtask.getTargId().equals(dtarget))
                return dtask;
        }
        return null;
    }

    @Override
    public final synchronized void updateDownloadInfo(DownloadInfo downloadinfo) {
        boolean flag;
        boolean flag1;
        int i;
        String s;
        i = downloadinfo.getStatus();
        s = downloadinfo.getTarg_id();
        if(5 == i) {
            // Saved only when no DownloadSortBean with the same course_no exists yet.
            DownloadSortBean downloadsortbean = new DownloadSortBean(System.currentTimeMillis(), downloadinfo.group_id);
            if(LitePal.where("course_no = ?", downloadsortbean.course_no).findFirst(DownloadSortBean.class) == null)
                downloadsortbean.save();
        }
        DownloadEvent downloadevent = new DownloadEvent(downloadinfo);
        EventBusHelper.eventBus.post(downloadevent);
        // With no SecurePrefs instance, mobile downloading counts as not allowed.
        if(SecurePrefs.getInstance() != null)
            flag = SecurePrefs.isMobileDownload();
        else
            flag = false;
        if(HttpHelper.getNetworkType() == 2 && !flag)
            flag1 = true;
        else
            flag1 = false;
        if(flag1) {
            // On network type 2 without permission, every task is paused. The dialog (type 501)
            // opens only if none is showing, so repeated updates do not stack dialogs.
            removeAllTasks();
            if(!(DialogActivity.isShowing())) {
                DialogActivity.setShowing(true);
                Intent intent = new Intent(service, DialogActivity.class);
                // Needed to start an activity from a service context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", 501);
                service.startActivity(intent);
            }
        }
        // 3 = paused, 5 = downloaded
        if(i == 3 || i == 5) {
            DownloadTask downloadtask = findTask(s);
            // A paused or finished task leaves the queue. If it was current, the slot is freed and
            // the next queued task starts.
            taskList.remove(downloadtask);
            if(currentTask != null && s.equals(currentTask.getTargId()))
                currentTask = null;
            startNextTask();
        }
    }

    /**
     * Starts the head of the queue only when no task is current. This keeps downloads strictly one
     * at a time.
     */
    private void startNextTask() {
        if(currentTask == null && taskList.size() > 0) {
            currentTask = taskList.get(0);
            currentTask.resume();
        }
    }

    public final synchronized void removeTask(String s) {
        if(s != null) {
            for(int i = 0; i < taskList.size(); i++)
                if(s.equals(taskList.get(i).getTargId())) {
                    // Only the first task with this target id is removed and paused.
                    taskList.remove(i).pause();
                    return;
                }

        }
    }

    public final synchronized void removeAllTasks() {
        // Removing from the end keeps the remaining indices valid. Every task is paused and the
        // current slot is cleared.
        for (int i = taskList.size() - 1; i >= 0; i--)
            taskList.remove(i).pause();
        currentTask = null;
    }

    public final synchronized void stopAllTasks() {

        DownloadTask downloadtask;
        // Cancels every task's request but leaves the tasks queued, without changing their status.
        for(Iterator<DownloadTask> iterator = taskList.iterator(); iterator.hasNext(); downloadtask.cancel())
            downloadtask = iterator.next();

        currentTask = null;
    }

    /**
     * Removes every task whose target id starts with s plus "_". "C1" matches "C1_3" but not
     * "C12_3". The group's rows, download folder and course file are deleted even when no task
     * matched.
     */
    public final synchronized void deleteTask(String s) {
        int i = taskList.size() - 1;
        DownloadTask downloadtask;
        do {
            if (i < 0)
                break;
            downloadtask = taskList.get(i);
            if (downloadtask.getTargId().startsWith((new StringBuilder()).append(s).append("_").toString())) {
                if (currentTask != null && currentTask == downloadtask)
                    currentTask = null;
                downloadtask.cancel();
                taskList.remove(downloadtask);
            }
            i--;
        }
        while (true);
        DatabaseHelper.deleteDownloadsByGroup(s);
        FileUtils.delete(MyApplication.getDownloadDir(s));
        FileUtils.delete(MyApplication.getCourseFile(s));
        startNextTask();
    }

    private DownloadService service;
    private List<DownloadTask> taskList = Collections.synchronizedList(new ArrayList<>());
    private DownloadTask currentTask;
}
