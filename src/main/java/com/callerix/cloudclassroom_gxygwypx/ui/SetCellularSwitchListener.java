/*
 * Saves the state of SetActivity's cellular switch into SecurePrefs, writing the two keys
 * "mobile_download" and "mobile_play" together.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.widget.CompoundButton;

import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;

final  class SetCellularSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SetActivity setActivity;

    SetCellularSwitchListener(SetActivity setActivity) {
        this.setActivity = setActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SecurePrefs.getInstance();
        // Both keys store the inverse of the switch: checked stores false for both, unchecked
        // stores true.
        SecurePrefs.saveBoolean("mobile_download", !z);
        SecurePrefs.getInstance();
        SecurePrefs.saveBoolean("mobile_play", !z);
    }
}
