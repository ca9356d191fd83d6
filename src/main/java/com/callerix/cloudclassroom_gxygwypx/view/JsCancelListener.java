package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Runs when the dialog is cancelled without a button, so the JavaScript call still gets a cancel
 * answer.
 */
final class JsCancelListener implements DialogInterface.OnCancelListener {
    final JsResult result;
    final CustomWebChromeClient host;

    JsCancelListener(CustomWebChromeClient host, JsResult result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
