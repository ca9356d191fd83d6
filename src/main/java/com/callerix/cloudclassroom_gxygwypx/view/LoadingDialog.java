/*
 * Wraps one Dialog that outside touches cannot close, and keeps a count so overlapping loading
 * tasks share it. acquire adds to the count while the dialog is showing. release subtracts and
 * dismisses at zero. showWithMessage and dismissAll bypass the count.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;

/**
 * Loading dialog that counts nested show requests.
 */
public final class LoadingDialog {

	private Dialog dialog;
	private int loadingCount;

	public LoadingDialog(Context mContext) {
		dialog = new Dialog(mContext, R.style.mydialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setTitle("");
		dialog.setContentView(R.layout.layout_loading);
	}

	public final void showWithMessage(CharSequence message) {
		// A null or empty message hides the text view, so no blank line is left under the spinner.
		if (message == null || TextUtils.isEmpty(message)) {
			dialog.findViewById(R.id.loading_tv).setVisibility(View.GONE);
		} else {
			setMessage(message);
		}
		// Back can close this dialog. The count is not touched then, and the next release finds
		// the dialog hidden and resets the count to 0.
		dialog.setCancelable(true);
		dialog.show();
	}

	public final synchronized void acquire() {
		if (dialog.isShowing()) {
			loadingCount++;
		} else {
			// A fresh show starts counting at 1, which discards any stale count left after the
			// dialog was closed another way.
			loadingCount = 1;
			dialog.show();
		}
	}
    public final boolean isShowing(){
	    return dialog.isShowing();
    }

	public final void setMessage(CharSequence message) {
		if (dialog != null) {
			((TextView) dialog.findViewById(R.id.loading_tv)).setText(message);
			dialog.findViewById(R.id.loading_tv).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Releases the loading dialog. Only once all acquirers have released will it be dismissed.
	 */
	public final synchronized void release() {
		if (dialog.isShowing()) {
			// Trace: two acquires give 2. The first release gives 1 and the dialog stays. The
			// second gives 0 and dismisses. The guard stops the count from going below zero.
			if (loadingCount > 0) {
				loadingCount--;
			}
			if (loadingCount <= 0) {
				dismissAll();
			}
		} else {
			loadingCount = 0;
		}
	}


	public final void dismissAll() {
		loadingCount = 0;
		dialog.dismiss();
	}
}
