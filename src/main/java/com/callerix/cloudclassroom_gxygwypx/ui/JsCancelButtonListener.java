/*
 * Button listener for the JavaScript confirm dialog that calls cancel() on the JsResult it was
 * built with, so the page's pending confirm() call resolves to false.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsCancelButtonListener implements DialogInterface.OnClickListener {
    final RegisterWebChromeClient chromeClient;             // this$1
    final JsResult result;

    JsCancelButtonListener(RegisterWebChromeClient webChromeClient, JsResult result) {
        this.chromeClient = webChromeClient;
        this.result = result;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
