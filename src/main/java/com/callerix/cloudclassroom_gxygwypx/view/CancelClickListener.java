/*
 * Passes a click on the dialog's cancel button to the builder's cancel listener as
 * BUTTON_NEGATIVE, then hides the soft keyboard.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.DialogInterface;
import android.view.View;

final class CancelClickListener implements android.view.View.OnClickListener {

	final InputDialogBuilder builder;
	final CommonDialog dialog;

	CancelClickListener(InputDialogBuilder builder, CommonDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// cancelListener is non-null here, because build attaches this listener only when one was
		// set.
		builder.cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		builder.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0); //强制隐藏键盘
	}
}
