/*
 * Confirm path of the swipe-delete dialog. It removes the files of the course in the swiped row,
 * refreshes the download screen and closes the dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;

final class DownloadManageDeleteClickListener implements DialogInterface.OnClickListener {
    final SwipeMenuBridge bridge;
    final DownloadManageSwipeMenuClickListener parentListener;

    DownloadManageDeleteClickListener(DownloadManageSwipeMenuClickListener parentListener, SwipeMenuBridge bridge) {
        this.parentListener = parentListener;
        this.bridge = bridge;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The row is read from the bridge only when confirm is pressed, and it is used directly as
        // an index into the activity's courseList. The files are deleted before
        // refreshDownloadState() runs, so the refresh follows the removal.
        DownloadManageActivity.deleteCourseFiles((CourseBean) this.parentListener.activity.courseList.get(this.bridge.getAdapterPosition()));
        this.parentListener.activity.refreshDownloadState();
        dialog.dismiss();
    }
}
