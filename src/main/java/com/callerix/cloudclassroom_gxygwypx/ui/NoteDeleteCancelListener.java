/*
 * Cancel button of the delete-note dialog. It only dismisses the dialog and leaves the note list
 * untouched.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class NoteDeleteCancelListener implements DialogInterface.OnClickListener {
    final NoteItemChildClickListener listener;

    NoteDeleteCancelListener(NoteItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
