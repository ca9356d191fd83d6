/*
 * Runs whenever the ListPopup window closes, by any route. It restores the activity window to full
 * opacity and notifies the optional dismiss listener.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
	final ListPopup popup;

	PopupDismissListener(ListPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void onDismiss() {
		popup.setWindowAlpha(1.0f);
		if (popup.dismissListener != null) {
			popup.dismissListener.onDismiss();
		}
	}
}
