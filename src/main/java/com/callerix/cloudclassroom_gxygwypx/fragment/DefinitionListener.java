/*
 * Callback for the playback definition picker. It stores the chosen index on the player fragment,
 * shows the matching label and persists the choice, then replays the current item at the new
 * definition.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.view.SpeedPopupWindow;

/**
 * [设置]选择播放清晰度
 */
final class DefinitionListener implements SpeedPopupWindow.Callback {

    final CoursePlayerFragment fragment;

    DefinitionListener(CoursePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(int index, String name) {
        this.fragment.definitionIndex = index;
        this.fragment.tvDefinition.setText(this.fragment.definitionLabels[index]);
        SecurePrefs.getInstance();
        // The stored value counts from the end of the label array: with 3 labels, index 0 is saved
        // as 3 and index 2 as 1.
        SecurePrefs.saveInt("definition_play", this.fragment.definitionLabels.length - index);
        // Playback restarts only after the index and label are updated, so playCurrentItem sees
        // the new definition.
        this.fragment.playCurrentItem();
    }
}
