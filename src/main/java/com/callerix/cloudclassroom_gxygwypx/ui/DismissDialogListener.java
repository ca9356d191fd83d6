/*
 * Dialog button handler that only dismisses the dialog. The history list is left exactly as it
 * was.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final AdvancedSearchChildClickListener dialog;

    DismissDialogListener(AdvancedSearchChildClickListener listener) {
        dialog = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
