/*
 * Cancel path of the swipe-delete confirmation. Pressing it only dismisses the dialog, so no
 * course files are removed and the download list is not refreshed.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class DownloadManageCancelClickListener implements DialogInterface.OnClickListener {
    final DownloadManageSwipeMenuClickListener parentListener;

    DownloadManageCancelClickListener(DownloadManageSwipeMenuClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
