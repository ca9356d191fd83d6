/*
 * Completes the time lookup that HttpHelper.requestWithTime starts before a signed request. It
 * reads the server's system_time from the response and signs the user id, user uuid and that time
 * with DigestUtil. It adds the signature to the pending parameters, then hands the original
 * request back to dispatchRequest.
 */
package com.callerix.cloudclassroom_gxygwypx.util.http;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.BlendBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DigestUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

final class SignatureCallback implements Callback.CommonCallback<String> {

    /**
     * requestType carries the caller's request code. retryType is the dispatch selector: 1 for
     * POST, 2 for GET, 3 for the given method.
     */
    final int            requestType;
    final RequestParams  params;
    final HttpMethod     method;
    final HttpHelper     helper;
    final NetCallback callback;
    final int            retryType;

    SignatureCallback(HttpHelper helper, RequestParams params, HttpMethod method,
                      int requestType, NetCallback callback, int retryType) {
        this.helper = helper;
        this.params = params;
        this.method = method;
        this.requestType = requestType;
        this.callback = callback;
        this.retryType = retryType;
    }

    @Override
    public void onSuccess(String body) {
        if (CommonUtils.isJsonValid(body)) {
            BlendBean userServer = GsonHolder.getGson().fromJson(body, BlendBean.class);
            String system_time = userServer.system_time;
            String signature = DigestUtil.digest(MyApplication.getCurrentUserId() + MyApplication.getUserBean().uuid + system_time);
            // The parameter reads as system_time, a dot, then the digest.
            signature = system_time + "." + signature;
            params.addParameter("signature", signature);
        }
        // Runs even when the body is not valid JSON, in which case the request goes out without a
        // signature.
        helper.dispatchRequest(method, requestType, params, callback, retryType);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // A failed time lookup still sends the original request, unsigned.
        helper.dispatchRequest(method, requestType, params, callback, retryType);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

}
