package com.callerix.cloudclassroom_gxygwypx.view;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.callerix.cloudclassroom_gxygwypx.fragment.BaseFragment;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up a WebView of an activity (type 0) or of a fragment (any other type): its settings, its
 * clients, going back through its pages and its release.
 */
public class WebViewHelper {
    BaseActivity activity;
    BaseFragment fragment;
    WebView webView;
    int type;
    /** The pages finished in this WebView, in order. */
    private final List<String> urlStack = new ArrayList<>();

    public WebViewHelper(BaseActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.type = 0;
    }

    public WebViewHelper(BaseFragment fragment, WebView webView, int type) {
        this.fragment = fragment;
        this.activity = (BaseActivity) fragment.getActivity();
        this.webView = webView;
        this.type = type;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void build() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new CustomWebChromeClient(this));
    }

    final void addUrlStack(String url) {
        urlStack.add(url);
    }

    /**
     * Goes back one page in the WebView; on its first page the activity closes.
     */
    public void webviewGoBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            if (!urlStack.isEmpty()) {
                urlStack.remove(urlStack.size() - 1);
            }
        } else if (activity != null) {
            activity.finish();
        }
    }

    public void recycler() {
        urlStack.clear();
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
        activity = null;
        fragment = null;
    }
}
