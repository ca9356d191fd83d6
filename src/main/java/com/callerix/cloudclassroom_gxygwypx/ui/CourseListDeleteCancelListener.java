/*
 * Cancel button of the swipe-delete confirmation dialog. It only dismisses the dialog and sends no
 * request.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class CourseListDeleteCancelListener implements DialogInterface.OnClickListener {
    final CourseListSwipeItemClickListener parent;
    CourseListDeleteCancelListener(CourseListSwipeItemClickListener parent) {
        this.parent = parent;
    }
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
