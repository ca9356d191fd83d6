/*
 * Handles the response for requests dispatched with type 3 and passes the raw body to the callback
 * without parsing it as JSON. On HTTP errors it copies the status code, message and body into the
 * registered ResultError before HttpHelper.notifyError delivers it.
 */
package com.callerix.cloudclassroom_gxygwypx.util.http;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

final class ResultCallback implements Callback.CommonCallback<String> {

    final HttpHelper  helper;
    final ResultError result;
    final NetCallback callback;
    final RequestParams params;

    ResultCallback(HttpHelper helper, ResultError result, NetCallback callback, RequestParams params) {
        this.helper = helper;
        this.result = result;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onSuccess(String t) {
        // Any body counts as success. Unlike BaseCallback, no status field is checked.
        result.message = MyApplication.getResString(R.string.network_code_ok_data);
        result.result = t;
        HttpHelper.notifySuccess(callback, result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // For exceptions other than HttpException, the result keeps the values it was created
        // with.
        if (ex instanceof HttpException) { // 网络错误
            HttpException e = (HttpException) ex;
            int errorCode = e.getCode();
            String message = e.getMessage();
            String data = e.getResult();
            result.message = message;
            result.errorCode = errorCode;
            result.result = data;
        }
        HttpHelper.notifyError(callback, result, params);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    /**
     * Hides no dialog: the type-3 path never shows one, and the notify calls already dismiss it.
     */
    @Override
    public void onFinished() {

    }

}
