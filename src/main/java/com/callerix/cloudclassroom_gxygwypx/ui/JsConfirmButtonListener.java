/*
 * Positive-button listener for the JavaScript confirm dialog: it calls confirm() on the JsResult
 * it holds, so the page's confirm() call returns true once the user taps the button.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmButtonListener implements DialogInterface.OnClickListener {
    final RegisterWebChromeClient chromeClient;             // this$1
    final JsResult result;

    JsConfirmButtonListener(RegisterWebChromeClient webChromeClient, JsResult result) {
        this.chromeClient = webChromeClient;
        this.result = result;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.result.confirm();
    }
}
