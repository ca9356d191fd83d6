/*
 * Shows the activity_web_view layout with its WebView set up by WebViewHelper, and with the hint
 * view and back button hidden.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.WebViewHelper;

/**
 * 基类webvew
 */

public class BaseWebFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webView;
    private WebViewHelper webViewHelper;


    @Override
    public void initViewData() {
        hideHintView();
        webViewHelper = new WebViewHelper(this, webView, 1);
        webViewHelper.build();
        // ivBack is optional in the base binding, so this relies on the layout containing iv_back.
        ivBack.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
