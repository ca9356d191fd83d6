/*
 * Dismisses the dialog, recomputes the selection state and then calls notifyDataSetChanged. This
 * order means the list rebinds its rows only after the state has been updated.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class DownloadSelectDialogClickListener implements DialogInterface.OnClickListener {
    final DownloadSelectActivity activity;

    DownloadSelectDialogClickListener(DownloadSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.updateSelectState();
        this.activity.adapter.notifyDataSetChanged();
    }
}
