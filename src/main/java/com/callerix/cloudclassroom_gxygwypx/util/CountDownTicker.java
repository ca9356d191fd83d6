/*
 * Timer behind CountDownButtonHelper: it writes into the owner's TextView, showing remaining
 * seconds in grey while running, then restores the original text, colour and clickability and
 * notifies the owner's callback when finished.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.os.CountDownTimer;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

//扩展的CountDownTimer帮助类
final class CountDownTicker extends CountDownTimer {
    final String originalText;
    final CountDownButtonHelper owner;

    /**
     *
     * @param owner 钩子对象
     * @param originalText 修改提示文字内容
     */
    CountDownTicker(CountDownButtonHelper owner, String originalText) {
        // Runs for 60000 ms with ticks every 990 ms.
        super(60000, 990);
        this.owner = owner;
        this.originalText = originalText;
    }

    public final void onTick(long millisUntilFinished) {
        // Adding 15 ms before dividing lifts values just under a whole second: 59985 ms shows 60s,
        // while 59000 ms shows 59s.
        owner.textView.setText(originalText + (millisUntilFinished + 15) / 1000 + "s");
        owner.textView.setBackgroundResource(R.drawable.tv_yzm_bg_grey);
        owner.textView.setTextColor(MyApplication.getResColor(R.color.colorAnnotate));
    }

    public final void onFinish() {
        owner.textView.setEnabled(true);
        owner.textView.setText(originalText);
        owner.textView.setBackgroundResource(R.drawable.tv_yzm_bg);
        owner.textView.setTextColor(MyApplication.getResColor(R.color.colorMainTone));
        // The callback is optional; it is read at finish time, so one set after start still fires.
        if (owner.finishCallback != null) {
            owner.finishCallback.onCountdownFinished();
        }
    }
}
