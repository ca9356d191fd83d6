/*
 * Closes the delete-confirmation dialog on cancel, without touching the comment list or sending
 * any request.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class CommentDeleteCancelListener implements DialogInterface.OnClickListener {
    final CommentItemChildClickListener owner;

    CommentDeleteCancelListener(CommentItemChildClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
