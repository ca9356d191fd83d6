/*
 * Positive button of DialogActivity's dialog. When type is 502 it stores the mobile_play flag as
 * true through SecurePrefs, and in every case it then closes the dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;

final class DialogActivityConfirmListener implements DialogInterface.OnClickListener {
    final DialogActivity activity;
    DialogActivityConfirmListener(DialogActivity activity) {
        this.activity = activity;
    }
    public final void onClick(DialogInterface dialog, int which) {
        if (activity.type == 502) {
        	SecurePrefs.getInstance();
        	SecurePrefs.saveBoolean("mobile_play", true);
        }
        dialog.dismiss();
    }
}
