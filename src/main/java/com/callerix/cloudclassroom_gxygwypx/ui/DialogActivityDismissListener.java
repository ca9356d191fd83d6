/*
 * When the dialog is dismissed, this listener clears the static showing flag on DialogActivity and
 * finishes that activity, so the hosting screen closes together with its dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class DialogActivityDismissListener implements DialogInterface.OnDismissListener {
    final DialogActivity activity;

    DialogActivityDismissListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogActivity.setShowing(false);
        this.activity.finish();
    }
}
