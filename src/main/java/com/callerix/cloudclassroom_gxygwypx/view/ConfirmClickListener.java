/*
 * Passes a click on the dialog's confirm button to the builder's confirm listener as
 * BUTTON_POSITIVE, then hides the soft keyboard.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.DialogInterface;
import android.view.View;

final class ConfirmClickListener implements android.view.View.OnClickListener {
	final InputDialogBuilder builder;
	final CommonDialog dialog;
	
	ConfirmClickListener(InputDialogBuilder builder, CommonDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// confirmListener is non-null here, because build attaches this listener only when one was
		// set.
		builder.confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		builder.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0); //强制隐藏键盘
	}

}
