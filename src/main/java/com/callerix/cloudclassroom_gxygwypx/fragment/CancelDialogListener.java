/*
 * Dialog button handler that only dismisses its dialog. As the cancel action of the mobile-network
 * prompt, it leaves the paused player paused.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    final CoursePlayerFragment fragment;

    CancelDialogListener(CoursePlayerFragment coursePlayerFragment) {
        this.fragment = coursePlayerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
