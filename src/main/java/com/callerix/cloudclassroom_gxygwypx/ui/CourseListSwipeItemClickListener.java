/*
 * Swipe-menu tap handler that records which row was swiped and shows a confirmation dialog before
 * anything is deleted. The dialog's confirm listener builds its request from deletePosition, so
 * that field must be set here before the dialog is shown.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

final class CourseListSwipeItemClickListener implements SwipeMenuItemClickListener {
    final CourseListActivity activity;
    CourseListSwipeItemClickListener(CourseListActivity activity) {
        this.activity = activity;
    }
    public final void onItemClick(SwipeMenuBridge menuBridge) {
        // The adapter position is the index the confirm listener later uses to read from courses.
        activity.deletePosition = menuBridge.getAdapterPosition();
        menuBridge.getPosition();
        // Types 101 and 11 show the course-delete hint and type 105 shows the favourite-delete
        // hint. Any other type leaves the message empty.
        String message = "";
        if (activity.type == 101 || activity.type == 11)
            message = activity.getString(R.string.hint_delete_course);
        else if (activity.type == 105)
            message = activity.getString(R.string.hint_delete_favorite_course);
        InputDialogBuilder builder = new InputDialogBuilder(activity);
        CommonDialog dialog = builder.setTitleRes(R.string.tv_tip).setMessage(message).setConfirmListener(new CourseListDeleteConfirmListener(this)).
                setCancelListener(new CourseListDeleteCancelListener(this)).build();
        dialog.setCancelable(false);
        dialog.show();
    }
}
