/*
 * Shows a web page in a WebView, loading interfacesBean.under_construction_url either unchanged or
 * with a signature appended. If a system_time endpoint is configured, initViewData first requests
 * it, and onNetSuccess builds the signature from the returned server time and the current user. An
 * empty endpoint, a failed request or a response with another request code falls back to the
 * unsigned URL. webViewHelper is created in initViewData and released in callDestroy, so it exists
 * only between those two calls.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.webkit.WebView;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.BlendBean;
import com.callerix.cloudclassroom_gxygwypx.util.DigestUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.UrlSignatureUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.WebViewHelper;

import org.xutils.http.RequestParams;

public class MaintenancePageActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    private WebViewHelper webViewHelper;


    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_page;
    }

    @Override
    public void initViewData() {
        // The helper is built before either branch below calls loadUrl on this WebView.
        webViewHelper = new WebViewHelper(this, webView);
        webViewHelper.build();

        // With no time endpoint there is nothing to sign with, so the plain URL loads at once and
        // no request is sent.
        if (CommonUtils.isEmpty2(interfacesBean.system_time)) {
            webView.loadUrl(interfacesBean.under_construction_url);
        } else {
            RequestParams requestParams = RequestParamsFactory.createBaseParams(interfacesBean.system_time);
            HttpHelper.getInstance().get(requestParams, this);
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void callDestroy() {
        super.callDestroy();

        // After this the field is null, so nothing may use webViewHelper once callDestroy has run.
        webViewHelper.recycler();
        webViewHelper = null;
    }

    @Override
    public void onNetSuccess(NetResponse netResponse) {
        super.onNetSuccess(netResponse);
        dismissDataOrNet();
        // Only request code 16 produces a signed URL; every other code reloads the plain URL.
        switch (netResponse.requestCode) {
            case 16:
                BlendBean blendBean = GsonHolder.getGson().fromJson(netResponse.result, BlendBean.class);

                // server time, then a digest of user, uuid and server time
                String params = blendBean.system_time + "." + DigestUtil.digest(MyApplication.getCurrentUserId() + MyApplication.getUserBean().uuid + blendBean.system_time);
                String p = UrlSignatureUtil.appendSignature(interfacesBean.under_construction_url, params);

                webView.loadUrl(p);
                break;
            default:
                webView.loadUrl(interfacesBean.under_construction_url);
                break;
        }
    }

    @Override
    public void onNetError(ResultError e) {
        super.onNetError(e);
        // A failed time request still loads the page, unsigned, so the view is not left empty.
        webView.loadUrl(interfacesBean.under_construction_url);
    }
}
