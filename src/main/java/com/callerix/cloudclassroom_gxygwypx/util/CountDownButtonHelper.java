/*
 * Runs a 60-second countdown on a TextView: start disables the view and starts a CountDownTicker,
 * which rewrites the text on each tick and, at the end, restores the text, re-enables the view and
 * calls the optional finish callback.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class CountDownButtonHelper {
    private CountDownTimer timer;
    /**
     * Package-visible so CountDownTicker can update it.
     */
    TextView textView;
    CountDownFinishCallback finishCallback;

    /**
     * constructor
     * @param textView 视图
     * @param originText 初始文字
     */
    public CountDownButtonHelper(TextView textView, String originText) {
        this.textView = textView;
        timer = new CountDownTicker(this, originText);
    }

    public final void start() {
        textView.setEnabled(false);
        timer.start();
    }

    //取消对象
    public final void cancel() {
        // The null check lets cancel be called more than once.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /**
     *
     * @param finishCallback 倒计时结束事件接口
     */
    public final void setFinishCallback(CountDownFinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }
}
