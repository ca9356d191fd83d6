package com.callerix.cloudclassroom_gxygwypx.util.http;

/**
 * What HttpHelper tells the screen that sent a request.
 */
public interface NetCallback {
    void onNetSuccess(NetResponse response);

    void onNetError(ResultError error);

    void showWaitingDialog();

    void dismWaitingDialog();

    boolean isCallDestroy();
}
