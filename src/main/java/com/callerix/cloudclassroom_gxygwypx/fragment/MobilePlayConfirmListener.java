/*
 * Confirm handler for a mobile-network playback prompt. It stores the user's consent, hands the
 * stored URL to the player, and then closes the dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.DialogInterface;

import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;

final class MobilePlayConfirmListener implements DialogInterface.OnClickListener {
    final String url;
    final CoursePlayerFragment fragment;

    MobilePlayConfirmListener(CoursePlayerFragment coursePlayerFragment, String str) {
        this.fragment = coursePlayerFragment;
        this.url = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The flag is saved as true under mobile_play and is never cleared here, so the choice
        // outlasts this dialog.
        SecurePrefs.getInstance().saveBoolean("mobile_play", true);
        this.fragment.player.setSourcePath(this.url);
        dialog.dismiss();
    }
}
