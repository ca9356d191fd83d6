/*
 * Handles the confirm button of a dialog raised from the search history list. It deletes the
 * history entry at the position captured when the dialog was built, then closes the dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class AdvancedSearchConfirmListener implements DialogInterface.OnClickListener {
    final int position;
    final AdvancedSearchChildClickListener dialog;

    AdvancedSearchConfirmListener(AdvancedSearchChildClickListener listener, int position) {
        this.dialog = listener;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The delete runs before dismiss, so the entry is already gone from the screen's history
        // when the dialog disappears.
        dialog.advancedSearchActivity.deleteHistory(position);
        dialogInterface.dismiss();
    }
}
