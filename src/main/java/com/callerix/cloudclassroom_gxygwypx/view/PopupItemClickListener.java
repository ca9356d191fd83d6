/*
 * When a list item is tapped, closes the popup, marks the row selected if dismissOnSelect is set,
 * and reports the position to the item callback if there is one.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PopupItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final ListPopup popup;

	PopupItemClickListener(ListPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		popup.dismiss();
		if (popup.dismissOnSelect) {
			popup.adapter.setSelectedPosition(position);
		}
		if (popup.itemListener != null) {
			popup.itemListener.onItemSelected(position);
		}
	}

}
