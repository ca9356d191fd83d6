/*
 * Dialog button listener that calls JsResult.confirm(). A JavaScript confirm() then returns true,
 * and an alert() simply resumes.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class WebJsConfirmClickListener implements DialogInterface.OnClickListener {
  final WebChromeHandler handler;

  final JsResult result;

  WebJsConfirmClickListener(WebChromeHandler handler, JsResult result) {
    this.handler = handler;
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.result.confirm();
  }
}
