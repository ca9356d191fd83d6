/*
 * Dialog button handler whose click only dismisses the dialog, leaving the player and the fragment
 * untouched.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final CoursePlayerFragment fragment;

    DismissDialogListener(CoursePlayerFragment coursePlayerFragment) {
        this.fragment = coursePlayerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
