/*
 * Sends xUtils HTTP requests for the app and routes each outcome back to a NetCallback. A public
 * request first passes requestWithTime, which may fetch a server time and have SignatureCallback
 * sign the parameters. dispatchRequest then picks the path: sendRequest with BaseCallback for POST
 * and GET, or a direct request answered by ResultCallback. Each sent request registers its
 * ResultError under its callback in a shared static map; notifySuccess and notifyError deliver
 * only while that entry is still present, and cancelAll clears it. The class also reports the
 * device's connection type.
 */
package com.callerix.cloudclassroom_gxygwypx.util.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DebugLog;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.HttpManager;
import org.xutils.common.util.KeyValue;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpHelper {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile HttpHelper     instance;
    private final  HttpManager    http         = x.http();
    private        Gson           gson         = GsonHolder.getGson();
    /**
     * Keyed by callback, each list holds the ResultError of every request not yet answered. All
     * access goes through the synchronized static methods.
     */
    private static Map<Object, List<NetResponse>> pendingTasks = new HashMap<>();

    private HttpHelper() {

    }

    /**
     * Removing the result from the map first means a second notification for the same result, or
     * one arriving after cancelAll, is dropped.
     */
    static void notifySuccess(NetCallback callback, NetResponse resultSuccess) {
        if (isNotRegistered(callback, resultSuccess)) return;
        callback.onNetSuccess(resultSuccess);
        callback.dismWaitingDialog();
    }

    static void notifyError(NetCallback callback, ResultError result, RequestParams request) {
        if (isNotRegistered(callback, result)) return;
        DebugLog.log("ERROR", callback, "请求CODE：" + result.requestCode, "请求URL：" + HttpHelper
                .buildUrl(request), "错误CODE：" + result.errorCode + "，错误Message：" + result
                .message, "返回结果：", result.result);
        callback.onNetError(result);
        callback.dismWaitingDialog();
    }

    static String buildUrl(RequestParams request) {
        String URL = request.getUri();
        List<KeyValue> querys = request.getQueryStringParams();
        List<KeyValue> bodys = request.getBodyParams();
        // Query-string parameters are added to the list returned by getBodyParams, so they print
        // after the body parameters.
        bodys.addAll(querys);
        String params = "";
        int queryLength = 0;
        if (URL != null && !TextUtils.isEmpty(URL)) {
            URI uri;
            try {
                uri = new URI(URL);
                String str = uri.getQuery();
                params = str == null ? "" : str;
                queryLength = params.length();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        for (int i = 0; i < bodys.size(); i++) {
            KeyValue keyValue = bodys.get(i);
            String str = keyValue.key + "=" + keyValue.value;
            // Only the first parameter needs a separator choice: ? when the URI had no query,
            // nothing when the query already ends with &, and & otherwise.
            if (i == 0) {
                if (TextUtils.isEmpty(params)) params = params + "?" + str;
                else if (params.endsWith("&")) params = params + str;
                else params = params + "&" + str;
            } else {
                params = params + str;
            }
            if (i != bodys.size() - 1) params = params + "&";
        }
        // Skipping queryLength characters avoids repeating the query that the URI already
        // contains.
        URL = URL + params.substring(queryLength);
        URL = URL.replaceAll("\n", "");
        return URL;
    }

    private static boolean isNotRegistered(final NetCallback callback, final NetResponse result) {
        return !unregister(callback, result);
    }

    private static synchronized void register(Object target, NetResponse task) {
        List<NetResponse> list = pendingTasks.get(target);
        if (list == null) {
            pendingTasks.put(target, list = new ArrayList<>());
        }
        list.add(task);
    }

    /**
     * Returns false when the callback has no list or the result was already removed, which is what
     * makes notification one-shot.
     */
    private static synchronized boolean unregister(Object target, NetResponse task) {
        List<NetResponse> list = pendingTasks.get(target);
        if (list == null) return false;
        return list.remove(task);
    }

    /**
     * Cancels every pending request of the callback and forgets them, so any response that still
     * arrives finds nothing to unregister and is not delivered.
     */
    public static synchronized void cancelAll(Object target) {
        List<NetResponse> list = pendingTasks.get(target);
        if (list == null) return;
        for (NetResponse task : list) {
            if (task.cancelable != null) task.cancelable.cancel();
        }
        pendingTasks.remove(target);
    }

    public static HttpHelper getInstance() {
        if (null == instance) {
            synchronized (HttpHelper.class) {
                if (null == instance) {
                    instance = new HttpHelper();
                }
            }
        }
        return instance;
    }

    public final HttpManager getHttp() {
        return http;
    }

    /**
     * 发送post请求
     */
    public final void post(final int requestCode, RequestParams request, NetCallback callback) {
        requestWithTime(HttpMethod.POST, requestCode, request, callback, 1);
    }

    /**
     * 发送get请求
     */
    public final void get(final int requestCode, RequestParams request, NetCallback callback) {
        requestWithTime(HttpMethod.GET, requestCode, request, callback, 2);
    }

    /**
     * 发送get请求，请求码固定为16
     */
    public final void get(final RequestParams request, final NetCallback callback) {
        sendRequest(HttpMethod.GET, 16, request, callback);
    }

    /**
     * The what code selects the later path: 1 sends POST and 2 sends GET through sendRequest,
     * while 3 uses the given method through ResultCallback. Without a configured system_time URL
     * the request goes straight out. Otherwise a device-parameter POST to that URL runs first, and
     * SignatureCallback dispatches the original request when it completes.
     */
    private void requestWithTime(final HttpMethod method, final int requestCode, RequestParams params, NetCallback callback, final int what) {
        if (CommonUtils.isEmpty2(CommonUtils.getInterfaces().system_time)) {
            dispatchRequest(method, requestCode, params, callback, what);
        } else {
            RequestParams request = RequestParamsFactory.createDeviceParams(CommonUtils.getInterfaces().system_time);
            getInstance().http.post(request, new SignatureCallback(this, params, method, requestCode, callback, what));
        }
    }

    final void dispatchRequest(HttpMethod method, int requestCode, RequestParams request,
                               NetCallback callback, int type) {
        if (type == 1) sendRequest(HttpMethod.POST, requestCode, request, callback);
        else if (type == 2) sendRequest(HttpMethod.GET, requestCode, request, callback);
        else if (type == 3) {
            ResultError result = new ResultError(requestCode, MyApplication.getResString(R.string.network_code_error_net_fail));
            register(callback, result);
            request.setMethod(method);
            request.toString();

            DebugLog.log(callback, requestCode, "请求URL：" + HttpHelper.buildUrl(request));
            result.cancelable = this.http.request(method, request, new ResultCallback(this, result, callback, request));
        }
    }

    /**
     * 以指定方式发送请求
     */
    public final void request(final HttpMethod method, final int requestCode, RequestParams request, NetCallback callback) {
        requestWithTime(method, requestCode, request, callback, 3);
    }

    /**
     * 以指定方式发送请求
     */
    private void sendRequest(final HttpMethod method, final int requestCode, final RequestParams
            request, final NetCallback callback) {
        if (request == null) return;
        ResultError result = new ResultError(requestCode, MyApplication.getResString(R.string.network_code_error_net_fail));
        // The result is registered before the network check so that the no-network error can still
        // pass notifyError's registration test.
        register(callback, result);
        request.setMethod(method);
        request.toString();

        DebugLog.log(callback, requestCode, "请求URL：" + HttpHelper.buildUrl(request));

        if (isNetworkAvailable()) {
            // A destroyed callback stops the request here, before any dialog is shown or anything
            // is sent.
            if (callback.isCallDestroy()) return;
            // The dialog is shown only when this is called on the main thread; from a worker
            // thread the request is sent without it.
            if (Looper.getMainLooper() == Looper.myLooper()) callback.showWaitingDialog();
            result.cancelable = http.request(method, request, new BaseCallback(this, result, callback, request, requestCode));
        } else {
            result.message = MyApplication.getResString(R.string.hint_no_net);
            // Error code 1 marks a missing connection, alongside codes 3 and 4 set in
            // BaseCallback.
            result.errorCode = 1;
            notifyError(callback, result, request);
        }
    }

    public static boolean isNetworkAvailable() {
        return getNetworkType() != 0;
    }

    /**
     * 0: no network or unknown type, 1: wifi, 2: mobile
     */
    public static int getNetworkType() {
        Context context = MyApplication.getContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo == null) {
            return 0;
        }
        int nType = networkInfo.getType();
        int networkType = 2;
        if (nType == ConnectivityManager.TYPE_WIFI) {
            networkType = 1;
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            int nSubType = networkInfo.getSubtype();
            TelephonyManager mTelephony = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            // every mobile sub type is reported as the same network type
            if ((nSubType != TelephonyManager.NETWORK_TYPE_LTE || mTelephony.isNetworkRoaming())
                    && nSubType != TelephonyManager.NETWORK_TYPE_UMTS
                    && nSubType != TelephonyManager.NETWORK_TYPE_HSDPA
                    && (nSubType != TelephonyManager.NETWORK_TYPE_EVDO_0 || mTelephony.isNetworkRoaming())
                    && nSubType != TelephonyManager.NETWORK_TYPE_GPRS
                    && nSubType != TelephonyManager.NETWORK_TYPE_EDGE
                    && nSubType == TelephonyManager.NETWORK_TYPE_CDMA) {
                mTelephony.isNetworkRoaming();
            }
        } else {
            networkType = 0;
        }
        return networkType;
    }

    /**
     * true on a mobile network unless isMobileDownload() is set
     */
    public static boolean isFreeWifi() {
        boolean wifi;
        // Without a SecurePrefs instance, mobile download counts as off, so a mobile connection
        // returns true.
        if (SecurePrefs.getInstance() != null) {
            wifi = SecurePrefs.isMobileDownload();
        } else {
            wifi = false;
        }
        return getNetworkType() == 2 && !wifi;
    }

}
