/*
 * Confirm button of the clear dialog for downloaded items. It deletes the selected items, leaves
 * edit mode and redraws the edit controls before closing the dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.DownloadDeletedEvent;

final class DownloadedClearClickListener implements DialogInterface.OnClickListener {
    final DownloadedActivity activity;

    DownloadedClearClickListener(DownloadedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.deleteSelected();
        // editMode is set to false before updateEditUi() runs, so that call already sees the flag
        // cleared.
        this.activity.editMode = false;
        this.activity.updateEditUi();
        // A new DownloadDeletedEvent goes to EventBusHelper.eventBus after the deletion and the UI
        // reset.
        EventBusHelper.eventBus.post(new DownloadDeletedEvent());
        dialog.dismiss();
    }
}
