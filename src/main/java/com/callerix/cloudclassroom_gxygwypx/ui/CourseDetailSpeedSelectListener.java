/*
 * Applies a speed picked from the popup: it stores index, shows the matching label and passes the
 * matching speed to the player fragment.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.SpeedPopupWindow;

final class CourseDetailSpeedSelectListener implements SpeedPopupWindow.Callback {
    final CourseDetailActivity activity;

    CourseDetailSpeedSelectListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(int index, String name) {
        this.activity.speedIndex = index;
        // speedLabels and speedValues are read at the same index, so both arrays must line up and
        // contain index.
        this.activity.tvMultiple.setText(this.activity.speedLabels[index]);
        this.activity.playerFragment.setPlaybackSpeed(this.activity.speedValues[index]);
    }
}
