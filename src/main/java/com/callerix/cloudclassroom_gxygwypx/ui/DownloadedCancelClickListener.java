/*
 * Cancel button of the clear dialog. It only dismisses the dialog, so nothing is deleted and edit
 * mode stays as it was.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class DownloadedCancelClickListener implements DialogInterface.OnClickListener {
    final DownloadedActivity activity;

    DownloadedCancelClickListener(DownloadedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
