/*
 * When the send-code countdown finishes, resets the tvSendCode label of RetrievePwCodeActivity to
 * the set_send_code text, which it resolves first with the activity's getString.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.CountDownFinishCallback;

final class RetrievePwCodeSendCodeCallback implements CountDownFinishCallback {
    final RetrievePwCodeActivity activity;         // this$0

    RetrievePwCodeSendCodeCallback(RetrievePwCodeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCountdownFinished() {
        activity.tvSendCode.setText(activity.getString(R.string.set_send_code));
    }
}
