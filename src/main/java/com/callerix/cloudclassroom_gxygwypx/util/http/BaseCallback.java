/*
 * Handles the xUtils response for POST and GET requests sent by HttpHelper.sendRequest and turns
 * the raw string body into the ResultError registered for that request. It hands the result back
 * through HttpHelper.notifySuccess or notifyError. Because those calls first remove the result
 * from the pending map, a result is delivered at most once and is dropped if cancelAll already
 * removed it. onFinished then hides the waiting dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.util.http;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.BaseBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DebugLog;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

final class BaseCallback implements Callback.CommonCallback<String> {

    final int            requestCode;
    final boolean        retryable;
    final HttpHelper     helper;
    final ResultError result;
    final NetCallback    callback;
    final RequestParams  params;

    BaseCallback(HttpHelper helper, ResultError result, NetCallback callback,
                 RequestParams params, int requestCode) {
        this.helper = helper;
        this.retryable = true;
        this.result = result;
        this.callback = callback;
        this.params = params;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(String t) {
        DebugLog.log("成功：" + t);
        ResultError result = this.result;
        NetCallback callback = this.callback;
        RequestParams request = this.params;
        // A body that fails the JSON check becomes error code 4. A parsed body whose status is
        // anything but 1 becomes code 3, and the server's message is kept on the result.
        if (!CommonUtils.isJsonValid(t)) {
            result.message = MyApplication.getResString(R.string.network_code_error_net_fail);
            result.errorCode = 4;
            HttpHelper.notifyError(callback, result, request);
        } else {
            BaseBean baseBean = GsonHolder.getGson().fromJson(t, BaseBean.class);
            // The raw body is stored before the status check, so the error log in notifyError can
            // print it for failed statuses too.
            result.result = t;
            result.message = baseBean.message;
            if (baseBean.status == 1)
                HttpHelper.notifySuccess(callback, result);
            else {
                result.errorCode = 3;
                HttpHelper.notifyError(callback, result, request);
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        DebugLog.log("错误信息：" + ex);
        DebugLog.log(callback, requestCode, "请求URLll：" + HttpHelper.buildUrl(params));
        // Only an HttpException supplies a message and a response body. errorCode is not touched
        // here, so the callback sees whatever code the result already holds.
        if (ex instanceof HttpException) { // 网络错误
            HttpException e = (HttpException) ex;
            String message = e.getMessage();
            String data = e.getResult();
            result.message = message;
            result.result = data;
        }
        HttpHelper.notifyError(callback, result, params);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {
        // Runs after success or error as well. The notify calls have usually dismissed the dialog
        // already, so this is a second dismissal.
        callback.dismWaitingDialog();
    }

}
