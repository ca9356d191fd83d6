/*
 * Gives every position the same divider settings: a fresh c_2 builder, then a(true, colorBg, 1.0F,
 * 0.0F), then b(). The position argument is ignored, and the activity is only stored.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

final class CategorySecondDividerDecoration extends com.yanyusong.y_divideritemdecoration.d_2 {
	final CategoryChildObjectActivity activity;

	@Override
	public final com.yanyusong.y_divideritemdecoration.b_2 a(int position) {
		return new com.yanyusong.y_divideritemdecoration.c_2().a(true, MyApplication.getResColor(R.color.colorBg), 1.0F, 0.0F).b();
	}

	CategorySecondDividerDecoration(CategoryChildObjectActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
}
