/*
 * Handles a pick in StudentDetailActivity's bottom menu. Any item other than the last passes its
 * text to dialPhone as a phone number. The last item dismisses the dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuItem;
import com.callerix.cloudclassroom_gxygwypx.view.OnBottomMenuItemClickListener;

final  class StudentDetailSelectListener implements OnBottomMenuItemClickListener {
    final StudentDetailActivity studentDetailActivity;

    StudentDetailSelectListener(StudentDetailActivity studentDetailActivity) {
        this.studentDetailActivity = studentDetailActivity;
    }

    @Override
    public final void onItemClick(BottomMenuItem bottomMenuItem) {
        // The last menu entry only closes the dialog.
        if (bottomMenuItem.getTag() != this.studentDetailActivity.dialogItems.length - 1) {
            // This branch leaves the dialog open. Tags must match positions in dialogItems: with
            // three items, tags 0 and 1 dial and tag 2 closes.
            this.studentDetailActivity.dialPhone(bottomMenuItem.getText());
        } else {
            this.studentDetailActivity.dialog.dismiss();
        }
    }
}
