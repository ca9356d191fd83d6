/*
 * When the popup closes, this empties popupContainer and then refreshes the tab colours. The date
 * listeners read index 0 of that container to find the open panel.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.widget.PopupWindow;

final class CourseListPopupDismissListener implements PopupWindow.OnDismissListener {
    final CourseListActivity activity;
    CourseListPopupDismissListener(CourseListActivity activity) {
        this.activity = activity;
    }
    public final void onDismiss() {
        activity.popupContainer.removeAllViews();
        activity.updateTabColors();
    }
}
