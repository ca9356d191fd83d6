/*
 * Loads the exam-center web page for the current user, optionally signing the URL with the
 * server's time. loadExamUrl builds the base URL and sets a web client. When no system-time
 * address is configured, it loads the URL directly. Otherwise it requests the time, and the reply
 * comes back to onNetSuccess or onNetError on this fragment. A reply with request code 16 produces
 * a signed URL, and any other reply or error falls back to the unsigned one. initViewData and
 * loadData both start this path only when the network is available, and otherwise show hint 1.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.BlendBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DigestUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.UrlSignatureUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.WebViewHelper;

import org.xutils.http.RequestParams;

public class ExamCenterFragment extends BaseWebFragment
{
    String url = "";
    private WebViewHelper webViewHelper2;
    @BindView(R.id.webView)
    WebView webView;

    private void loadExamUrl()
    {
        // Kept in a field because both network callbacks reuse it; a user id of 42 gives
        // evaluation + "?user_id=42".
        url = interfacesBean.evaluation + "?user_id=" + MyApplication.getCurrentUserId();
        webView.setWebViewClient(new ExamCenterWebClient(this));
        // The time request is skipped when CommonUtils.isEmpty2 reports the system_time address as
        // empty.
        if(CommonUtils.isEmpty2((Object) interfacesBean.system_time))
        {
            webView.loadUrl(url);
        }
        else
        {
            RequestParams reqParam = RequestParamsFactory.createBaseParams(interfacesBean.system_time);
            // The fragment is the callback, so the page load continues in onNetSuccess or
            // onNetError.
            HttpHelper.getInstance().get(reqParam, this);
        }
    }

    @Override
    public void onNetSuccess(NetResponse response)
    {
        super.onNetSuccess(response);
        hideHintView();
        // Only request code 16 is taken as the time reply; any other code loads the unsigned URL.
        if(response.requestCode == 16)
        {
            BlendBean jsonIT = GsonHolder.getGson().fromJson(response.result, BlendBean.class);
            // The signature is "<time>.<digest>", where the digest covers user id, uuid and time
            // joined with no separators; time 1700, id 42 and uuid "u" give "1700." +
            // digest("42u1700").
            String signature2 = jsonIT.system_time + "." + DigestUtil.digest(MyApplication.getCurrentUserId() + MyApplication.getUserBean().uuid + jsonIT.system_time);
            String url2 = UrlSignatureUtil.appendSignature(url, signature2);
            webView.loadUrl(url2);
        }
        else
        {
            webView.loadUrl(url);
        }

    }

    @Override
    public void onNetError(ResultError response)
    {
        super.onNetError(response);
        // A failed time request still shows the page, only without a signature.
        webView.loadUrl(url);
    }

    @Override
    public void initViewData()
    {
        hideHintView();
        // The helper must exist before any load, and unregisterAndUnbind recycles it later.
        webViewHelper2 = new WebViewHelper(this, webView, 1);//webView初始化
        webViewHelper2.build();
        tvTitleBar.setText(R.string.tab_test_center);
        ivBack.setVisibility(View.INVISIBLE);
        if(HttpHelper.isNetworkAvailable())
        {
            loadExamUrl();
        }
        else
        {
            showHintView(1);
        }
    }

    @Override
    public final void loadData()
    {
        hideHintView();
        if(HttpHelper.isNetworkAvailable())
        {
            loadExamUrl();
        }
        else
        {
            showHintView(1);
        }
    }

    @Override
    public final void unregisterAndUnbind()
    {
        super.unregisterAndUnbind();
        // This relies on initViewData having created the helper; it is recycled before the
        // reference is dropped.
        webViewHelper2.recycler();
        webViewHelper2 = null;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_web_view;
    }
}
