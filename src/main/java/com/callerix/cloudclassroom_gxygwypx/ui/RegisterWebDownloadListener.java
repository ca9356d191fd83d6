package com.callerix.cloudclassroom_gxygwypx.ui;

import android.webkit.DownloadListener;

final class RegisterWebDownloadListener implements DownloadListener{
    final RegisterWebActivity activity;             // this$0
    RegisterWebDownloadListener(RegisterWebActivity paramRegisterWebActivity) {
        this.activity = paramRegisterWebActivity;
    }
    @Override
    public final void onDownloadStart(String paramString1, String paramString2, String paramString3, String paramString4, long paramLong) {
        // Only the URL is passed on. User agent, content disposition, MIME type and content length
        // are ignored.
        this.activity.openBrowser(paramString1);
    }
}
