/*
 * Negative button of DialogActivity's dialog. It closes the dialog and changes no stored setting
 * or activity state.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class DialogActivityCancelListener implements DialogInterface.OnClickListener {
    final DialogActivity activity;
    DialogActivityCancelListener(DialogActivity activity) {
        this.activity = activity;
    }
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
