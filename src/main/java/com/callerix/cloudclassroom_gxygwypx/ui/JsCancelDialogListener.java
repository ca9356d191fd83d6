/*
 * Cancel listener for the JavaScript confirm dialog: when the dialog is cancelled rather than
 * answered by a button, it cancels the held JsResult so the page's confirm() returns false.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsCancelDialogListener implements DialogInterface.OnCancelListener{
    final RegisterWebChromeClient chromeClient;             // this$1
    final JsResult result;

    JsCancelDialogListener(RegisterWebChromeClient webChromeClient, JsResult result) {
        this.chromeClient = webChromeClient;
        this.result = result;
    }
    @Override
    public final void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
