/*
 * Decides where the app goes after the splash delay. It reads the stored user JSON, clears the
 * mobile_play flag, starts either the main screen or the login screen, and finishes the welcome
 * screen.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;

import com.callerix.cloudclassroom_gxygwypx.bean.UserBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;

import java.util.TimerTask;

final class WelcomeSplashTask extends TimerTask {
    final WelcomeActivity activity;

    WelcomeSplashTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        WelcomeActivity welcome = activity;
        // Main is chosen only when this text passes isJsonValid and need_update_password is empty
        // by isEmpty2 or differs from 1. Invalid JSON or a value of 1 leads to login.
        String userbean = SecurePrefs.getInstance().getString("userbean", "");
        // mobile_play is reset to false on every launch, before the destination is chosen.
        SecurePrefs.getInstance().saveBoolean("mobile_play", false);
        // A stored user that needs no password change goes straight to the main screen
        Intent intent = (CommonUtils.isJsonValid(userbean) &&
                (CommonUtils.isEmpty2(GsonHolder.getGson().fromJson(userbean, UserBean.class).need_update_password)
                        || GsonHolder.getGson().fromJson(userbean, UserBean.class).need_update_password != 1))
                ? new Intent(welcome, MainActivity.class)
                : new Intent(welcome, LoginActivity.class);
        // Finishing after starting the next screen removes the splash from the back stack, so
        // pressing back does not return to it.
        welcome.startActivity(intent);
        welcome.finish();
    }
}
