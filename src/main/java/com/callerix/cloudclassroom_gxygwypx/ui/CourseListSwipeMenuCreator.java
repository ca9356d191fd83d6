/*
 * Builds the swipe menu for each row. For types 101, 105 and 11 it adds a single delete item to
 * the right-side menu; every other type gets no menu items.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.ccr_wjb.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

final class CourseListSwipeMenuCreator implements SwipeMenuCreator {
    final CourseListActivity activity;
    CourseListSwipeMenuCreator(CourseListActivity activity) {
        this.activity = activity;
    }
    public final void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        int menuWidth = activity.getResources().getDimensionPixelSize(R.dimen.dp_70);
        // Text colour -1 is the int 0xFFFFFFFF, which is opaque white. A height of -1 is the
        // match-parent value, and the width is the dp_70 dimension converted to pixels.
        if (activity.type == 101 || activity.type == 105 || activity.type == 11)
            swipeRightMenu.addMenuItem(new SwipeMenuItem(activity).setBackground(R.color.colorMainTone).setText(R.string.tv_delete).setTextColor(-1).setTextSize(20).setWidth(menuWidth).setHeight(-1));
    }
}
