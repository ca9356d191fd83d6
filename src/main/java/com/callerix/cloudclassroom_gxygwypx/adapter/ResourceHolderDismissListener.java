/*
 * Closes the dialog when its button is pressed, leaving the row holder's download and list state
 * as they are.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.DialogInterface;

final class ResourceHolderDismissListener implements DialogInterface.OnClickListener {
    final ResourceAdapter.ResouceViewHolder holder;
    ResourceHolderDismissListener(ResourceAdapter.ResouceViewHolder holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
