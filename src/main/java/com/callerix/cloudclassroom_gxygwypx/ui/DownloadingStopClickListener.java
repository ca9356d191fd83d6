/*
 * Confirm button of the stop dialog. It deletes the selected entries, turns edit mode off and
 * redraws the edit controls, then dismisses the dialog; unlike the clear listener for downloaded
 * items, it posts no event.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class DownloadingStopClickListener implements DialogInterface.OnClickListener {
    final DownloadingActivity activity;

    DownloadingStopClickListener(DownloadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.deleteSelected();
        this.activity.editMode = false;
        this.activity.updateEditUi();
        dialog.dismiss();
    }
}
