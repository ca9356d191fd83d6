/*
 * Closes the dialog it is attached to when its button is pressed, with no other effect on the
 * adapter or its rows.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.DialogInterface;

final class ResourceDialogDismissListener implements DialogInterface.OnClickListener {
    final ResourceAAdapter adapter;
    ResourceDialogDismissListener(ResourceAAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
