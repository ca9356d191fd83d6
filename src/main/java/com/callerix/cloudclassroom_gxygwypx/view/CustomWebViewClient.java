/*
 * WebView client used through WebViewHelper that keeps every navigation inside the same web view.
 * It hands each finished page's URL to the helper's stack and cancels loads that hit an SSL error.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class CustomWebViewClient
        extends WebViewClient {
    final WebViewHelper helper;

    CustomWebViewClient(WebViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loading the URL itself and returning true keeps navigation inside this WebView rather
        // than handing it to another app.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Each finished page's URL is passed to the helper's URL stack.
        this.helper.addUrlStack(url);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // The superclass handler cancels as well, so the request is refused whichever call runs
        // first.
        handler.cancel();// Android默认的处理方式
        super.onReceivedSslError(webView, handler, error);
    }
}
