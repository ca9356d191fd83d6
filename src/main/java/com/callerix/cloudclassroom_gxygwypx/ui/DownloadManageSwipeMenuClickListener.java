/*
 * Handles a tap on a row's swipe-menu item by showing a confirmation dialog. Its confirm button
 * deletes that row's course, and its cancel button only closes the dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

final class DownloadManageSwipeMenuClickListener implements SwipeMenuItemClickListener {
    final DownloadManageActivity activity;

    DownloadManageSwipeMenuClickListener(DownloadManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(SwipeMenuBridge swipeMenuBridge) {
        swipeMenuBridge.getAdapterPosition();
        // The bridge itself is handed to the delete listener, which reads the row position only
        // when confirm is pressed.
        CommonDialog dialog = new InputDialogBuilder(this.activity).setTitleRes(R.string.tv_tip).setMessageRes(R.string.hint_delete_select_download).setConfirmListener(new DownloadManageDeleteClickListener(this, swipeMenuBridge)).setCancelListener(new DownloadManageCancelClickListener(this)).build();
        // Marking the dialog not cancelable means a back press does not close it, so the user must
        // pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
