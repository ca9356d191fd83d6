/*
 * Called from CountDownTicker's onFinish once the countdown ends.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

public interface CountDownFinishCallback {
    void onCountdownFinished();
}
