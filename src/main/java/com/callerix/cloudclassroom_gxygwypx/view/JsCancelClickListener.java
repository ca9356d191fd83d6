package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Answers the pending JavaScript dialog with cancel when its dialog button is clicked.
 */
final class JsCancelClickListener implements DialogInterface.OnClickListener {
	final JsResult result;
	final CustomWebChromeClient host;

	JsCancelClickListener(CustomWebChromeClient host, JsResult result) {
		this.host = host;
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		result.cancel();
	}
}
