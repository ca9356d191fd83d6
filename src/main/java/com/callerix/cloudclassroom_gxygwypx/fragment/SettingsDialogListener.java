/*
 * Dialog button handler. When the player fragment still holds an activity, it opens SetActivity
 * for a result with request code 100; the dialog is then dismissed.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.callerix.cloudclassroom_gxygwypx.ui.SetActivity;

final class SettingsDialogListener implements DialogInterface.OnClickListener {

    final CoursePlayerFragment fragment;

    SettingsDialogListener(CoursePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.fragment.activity != null) {
            Intent intent = new Intent(this.fragment.activity, SetActivity.class);
            this.fragment.getActivity().startActivityForResult(intent, 100);
        }
        // Dismissal happens whether or not the settings screen was started.
        dialog.dismiss();
    }
}
