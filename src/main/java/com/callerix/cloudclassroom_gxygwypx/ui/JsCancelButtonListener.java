package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Cancels the pending JavaScript confirm, so the page's confirm() returns false and its script
 * continues.
 */
final class JsCancelButtonListener implements DialogInterface.OnClickListener {
    final RegisterWebChromeClient chromeClient;             // this$1
    final JsResult result;

    JsCancelButtonListener(RegisterWebChromeClient webChromeClient, JsResult paramJsResult) {
        this.chromeClient = webChromeClient;
        this.result = paramJsResult;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.result.cancel();
    }
}
