/*
 * Closes the dialog and calls updateSelectState() before notifyDataSetChanged(). The adapter
 * therefore redraws its rows after the selection state has already been recomputed.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class DownloadSelectDialogClickListener2 implements DialogInterface.OnClickListener {
    final DownloadSelectActivity activity;

    DownloadSelectDialogClickListener2(DownloadSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.updateSelectState();
        this.activity.adapter.notifyDataSetChanged();
    }
}
