/*
 * When the send-code countdown finishes, resets the tvSendCode label of RegisteredAccountActivity
 * to the set_send_code string by passing the resource id, which the TextView resolves itself.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.CountDownFinishCallback;

final class RegisteredAccountSendCodeCallback implements CountDownFinishCallback{

    final RegisteredAccountActivity activity;             // this$0
    RegisteredAccountSendCodeCallback(RegisteredAccountActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCountdownFinished() {
        activity.tvSendCode.setText(R.string.set_send_code);
    }
}
