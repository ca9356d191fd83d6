/*
 * Closes the popup on any key event in its list, whether key down or key up. It returns false so
 * the event still propagates.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.view.KeyEvent;
import android.view.View;

final class PopupKeyListener implements View.OnKeyListener {
	final ListPopup popup;

	PopupKeyListener(ListPopup popup) {
		this.popup = popup;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		popup.dismiss();
		return false;
	}
}
