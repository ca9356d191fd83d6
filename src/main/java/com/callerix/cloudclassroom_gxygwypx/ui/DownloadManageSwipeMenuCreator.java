/*
 * Adds one delete item to the right-hand swipe menu of each row and leaves the left menu empty.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.ccr_wjb.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

final class DownloadManageSwipeMenuCreator implements SwipeMenuCreator {
    final DownloadManageActivity activity;

    DownloadManageSwipeMenuCreator(DownloadManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        // getDimensionPixelSize converts dp_70 to whole pixels for the current screen density.
        int width = this.activity.getResources().getDimensionPixelSize(R.dimen.dp_70);
        // A text color of -1 is the ARGB int 0xFFFFFFFF, opaque white, and the text size is 20.
        swipeRightMenu.addMenuItem(new SwipeMenuItem(this.activity).setBackground(R.color.colorMainTone).setText(R.string.tv_delete).setTextColor(-1).setTextSize(20).setWidth(width).setHeight(-1));
    }
}
