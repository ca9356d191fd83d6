/*
 * Restarts the player's control hide timer whenever a popup window closes, so the controls stay
 * visible for a full timeout afterwards.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.widget.PopupWindow;

final class TouchViewDismissListener implements PopupWindow.OnDismissListener {

    final CoursePlayerFragment fragment;

    TouchViewDismissListener(CoursePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        this.fragment.touchView.resetHideTimer();
    }
}
