package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Answers the pending JavaScript dialog with confirm when its dialog button is clicked.
 */
final class JsConfirmClickListener implements DialogInterface.OnClickListener {
	final JsResult result;
	final CustomWebChromeClient host;

	JsConfirmClickListener(CustomWebChromeClient parameter, JsResult result) {
		this.host = parameter;
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
}
