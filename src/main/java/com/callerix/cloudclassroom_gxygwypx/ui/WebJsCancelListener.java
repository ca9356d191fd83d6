/*
 * Cancels the pending JsResult when the dialog is cancelled without a button, such as by the back
 * key. This way the WebView is never left waiting for an answer.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class WebJsCancelListener implements DialogInterface.OnCancelListener {
  final WebChromeHandler handler;

  final JsResult result;

  WebJsCancelListener(WebChromeHandler handler, JsResult result) {
    this.handler = handler;
    this.result = result;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    this.result.cancel();
  }
}
