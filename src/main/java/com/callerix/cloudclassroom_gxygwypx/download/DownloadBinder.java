/*
 * Keeps the download queue for DownloadService and runs one task at a time. addTask queues a task
 * per target id. startNextTask resumes the head of the queue whenever currentTask is null.
 * updateDownloadInfo, the listener every DownloadTask reports to, posts each report on the event
 * bus. It also drops paused or finished tasks and starts the next one. The public mutators
 * synchronize on the binder, and currentTask is the one task allowed to run.
 */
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
 * Implementing DownloadCallback2 is what lets DownloadTask.notifyProgress reach
 * updateDownloadInfo.
 */
public class DownloadBinder extends Binder implements DownloadCallback2 {
    public DownloadBinder(DownloadService service) {
        this.service = service;
        // DownloadTask holds a single static listener, so the most recently built binder receives
        // every task's reports.
        DownloadTask.setStatusListener(this);
        restoreTasks();
    }

    // re-queues every download that was still preparing, downloading or waiting
    private void restoreTasks() {
        List<List<DownloadInfo>> tasks = new ArrayList<>();
        // One row per targ_id among statuses 1, 2 and 4 selects the targets. For each target, all
        // rows with that targ_id and group_id are then loaded, ordered by targ_id_deputy.
        for (DownloadInfo info : LitePal.where("status = ? or status = ? or status = ? group by targ_id", "2", "1", "4")
                .order("targ_id").find(DownloadInfo.class)) {
            tasks.add(LitePal.where("targ_id = ? and group_id = ?", info.getTarg_id(), info.group_id)
                    .order("targ_id_deputy").find(DownloadInfo.class));
        }
        // Tasks are added only after every list is loaded. So each restored target goes through
        // the normal addTask queueing and waiting rules.
        for (List<DownloadInfo> infos : tasks)
            addTask(infos);
    }

    /**
     * A task is keyed by the target id of the list's last entry. Adding a target that is already
     * queued reuses its task and does not create a second one. Null or empty lists are ignored.
     */
    public final synchronized void addTask(List<DownloadInfo> list) {
        if (list != null) {
            int size = list.size();
            if (size > 0) {
                String targId = list.get(size - 1).getTarg_id();
                DownloadTask task = findTask(targId);
                if (task == null) {
                    task = new DownloadTask(list);
                    taskList.add(task);
                }
                // another task is running, so this one waits
                if (this.currentTask != null && !this.currentTask.getTargId().equals(targId)) {
                    task.setStatusAsync(4);
                }
                // When nothing is current, this starts the head of the queue, which may be an
                // earlier task rather than the one just added.
                startNextTask();
                return;
            }
        }

    }

    /**
     * Linear scan that returns the first task with a matching target id, or null.
     */
    private DownloadTask findTask(String targId) {
        for (DownloadTask task : taskList) {
            if (task.getTargId().equals(targId))
                return task;
        }
        return null;
    }

    @Override
    public final synchronized void updateDownloadInfo(DownloadInfo info) {
        boolean mobileAllowed;
        boolean pauseAll;
        int status;
        String targId;
        status = info.getStatus();
        targId = info.getTarg_id();
        if(5 == status) {
            // Saved only when no DownloadSortBean with the same course_no exists yet.
            DownloadSortBean sortBean = new DownloadSortBean(System.currentTimeMillis(), info.group_id);
            if(LitePal.where("course_no = ?", sortBean.course_no).findFirst(DownloadSortBean.class) == null)
                sortBean.save();
        }
        DownloadEvent event = new DownloadEvent(info);
        EventBusHelper.eventBus.post(event);
        // When no SecurePrefs instance exists, downloading over mobile counts as not allowed.
        if(SecurePrefs.getInstance() != null)
            mobileAllowed = SecurePrefs.isMobileDownload();
        else
            mobileAllowed = false;
        // Every task is dropped when getNetworkType() returns 2 and mobile downloading is off.
        if(HttpHelper.getNetworkType() == 2 && !mobileAllowed)
            pauseAll = true;
        else
            pauseAll = false;
        if(pauseAll) {
            removeAllTasks();
            if(!(DialogActivity.isShowing())) {
                // The showing flag is set before the activity starts, so a burst of progress
                // reports opens only one dialog.
                DialogActivity.setShowing(true);
                Intent intent = new Intent(service, DialogActivity.class);
                // Needed to start an activity from a service context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", 501);
                service.startActivity(intent);
            }
        }
        // 3 = paused, 5 = downloaded
        if(status == 3 || status == 5) {
            // The task leaves the queue, and if it was current the slot is cleared so
            // startNextTask can move on. Example: the queue is [A, B] with A current. A reports 5,
            // so A is removed, currentTask becomes null and B resumes.
            DownloadTask task = findTask(targId);
            taskList.remove(task);
            if(currentTask != null && targId.equals(currentTask.getTargId()))
                currentTask = null;
            startNextTask();
        }
    }

    /**
     * Does nothing while a task is current. The started task stays in the queue until it reports
     * status 3 or 5.
     */
    private void startNextTask() {
        if(currentTask == null && taskList.size() > 0) {
            currentTask = taskList.get(0);
            currentTask.resume();
        }
    }

    /**
     * Pauses and removes only the first task with that target id. A null id or an unknown id
     * changes nothing.
     */
    public final synchronized void removeTask(String targId) {
        if(targId != null) {
            for(int i = 0; i < taskList.size(); i++)
                if(targId.equals(taskList.get(i).getTargId())) {
                    taskList.remove(i).pause();
                    return;
                }

        }
    }

    public final synchronized void removeAllTasks() {
        // Removing from the end keeps the indexes of the entries not yet visited unchanged.
        for (int i = taskList.size() - 1; i >= 0; i--)
            taskList.remove(i).pause();
        currentTask = null;
    }

    /**
     * Cancels each task's request but leaves the tasks queued. cancel() does nothing for a task
     * whose lock is currently held.
     */
    public final synchronized void stopAllTasks() {

        DownloadTask task;
        for(Iterator<DownloadTask> iterator = taskList.iterator(); iterator.hasNext(); task.cancel())
            task = iterator.next();

        currentTask = null;
    }

    /**
     * Removes every task whose target id starts with groupId plus "_". "C1" matches "C1_3" but not
     * "C12_3". The group's rows, download folder and course file are deleted even when no task
     * matched.
     */
    public final synchronized void deleteTask(String groupId) {
        // Walking backwards lets matching tasks be removed without skipping the next entry.
        int i = taskList.size() - 1;
        DownloadTask task;
        do {
            if (i < 0)
                break;
            task = taskList.get(i);
            if (task.getTargId().startsWith((new StringBuilder()).append(groupId).append("_").toString())) {
                // Clearing the current slot lets the startNextTask call at the end start another
                // group's task.
                if (currentTask != null && currentTask == task)
                    currentTask = null;
                task.cancel();
                taskList.remove(task);
            }
            i--;
        }
        while (true);
        // Stored rows and files are deleted only after the group's tasks are cancelled.
        DatabaseHelper.deleteDownloadsByGroup(groupId);
        FileUtils.delete(MyApplication.getDownloadDir(groupId));
        FileUtils.delete(MyApplication.getCourseFile(groupId));
        startNextTask();
    }

    private DownloadService service;
    /**
     * Index 0 is the task startNextTask picks next. The list is also wrapped for synchronized
     * access.
     */
    private List<DownloadTask> taskList = Collections.synchronizedList(new ArrayList<>());
    private DownloadTask currentTask;
}
