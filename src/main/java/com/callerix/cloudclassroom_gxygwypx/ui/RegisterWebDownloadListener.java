/*
 * Hands every download that the WebView starts to RegisterWebActivity.openBrowser with only the
 * URL; the user agent, content disposition, MIME type and length are ignored.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.webkit.DownloadListener;

final class RegisterWebDownloadListener implements DownloadListener{
    final RegisterWebActivity activity;             // this$0
    RegisterWebDownloadListener(RegisterWebActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.activity.openBrowser(url);
    }
}
