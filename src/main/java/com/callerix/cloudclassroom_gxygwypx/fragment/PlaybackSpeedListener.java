/*
 * Callback for the playback speed picker. It stores the chosen index on the player fragment and
 * the activity, shows its label and applies the speed value at the same index.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.view.SpeedPopupWindow;

final class PlaybackSpeedListener implements SpeedPopupWindow.Callback {

    final CoursePlayerFragment fragment;

    PlaybackSpeedListener(CoursePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(int index, String name) {
        this.fragment.multipleIndex = index;
        ((CourseDetailActivity) this.fragment.getActivity()).setSpeedIndex(index);
        this.fragment.tvMultiple.setText(this.fragment.multipleLabels[index]);
        // multipleLabels and multipleValues are parallel arrays, so the index must be valid for
        // both.
        this.fragment.setPlaybackSpeed(this.fragment.multipleValues[index]);
    }
}
