/*
 * RecyclerView decoration for the ListPopup list that gives every row the same divider, coloured
 * with R.color.colorBg.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

final class ListDividerDecoration extends Y_DividerItemDecoration {
	final ListPopup popup;

	ListDividerDecoration(ListPopup popup, Context context) {
		super(context);
		this.popup = popup;
	}

	@Override
	public final Y_Divider getDivider(int position) {
		// The position is ignored and a new divider is built on every call, so all rows look
		// alike.
		return new Y_DividerBuilder().a(true, MyApplication.getResColor(R.color.colorBg), 2.0F, 0.0F).create();
	}
}
