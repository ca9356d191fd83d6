/*
 * Dialog button handler on the login screen. It closes the dialog, starts ModifyPwActivity with
 * request code 0, then finishes LoginActivity.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.callerix.cloudclassroom_gxygwypx.bean.JLoginBean;

//点击修改密码
final class LoginDialogClickListener implements DialogInterface.OnClickListener {

    final JLoginBean bean;
    final LoginActivity activity;

    LoginDialogClickListener(LoginActivity activity, JLoginBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the activity finishes, so its window is not left attached
        // to a closing activity.
        dialog.dismiss();
        activity.startActivityForResult(new Intent(activity, ModifyPwActivity.class), 0);
        activity.finish();
    }
}
