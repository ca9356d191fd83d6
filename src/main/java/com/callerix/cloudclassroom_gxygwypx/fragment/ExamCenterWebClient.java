/*
 * Web client for the exam-center fragment's WebView. Every link the page navigates to opens in a
 * new BaseWebActivity instead of loading in place, and loads that hit an SSL error are refused.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;

final class ExamCenterWebClient extends WebViewClient {
    final ExamCenterFragment fragment;

    ExamCenterWebClient(ExamCenterFragment examCenterFragment) {
        this.fragment = examCenterFragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The title comes from the link's title query parameter and falls back to the
        // tab_test_center string. For example, ?title=Mock gives Mock, while a missing or empty
        // title uses the resource.
        String title = Uri.parse(url).getQueryParameter("title");
        if (TextUtils.isEmpty(title)) {
            title = this.fragment.getString(R.string.tab_test_center);
        }
        Intent intent = new Intent(this.fragment.activity, BaseWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        this.fragment.startActivity(intent);
        // Returning true keeps this WebView from loading the URL itself.
        return true;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    /**
     * Cancels the request on any SSL error, so the page is not shown.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
        super.onReceivedSslError(view, handler, error);
    }
}
