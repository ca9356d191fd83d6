/*
 * Supplies per-position settings to a divider decoration from the y_divideritemdecoration library.
 * Every position above 0 gets the colorBg colour with 3.0F and 0.0F through the builder's a call.
 * Position 0 only gets what b() builds from an untouched builder.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

final class CategoryFirstDividerDecoration extends com.yanyusong.y_divideritemdecoration.d_2 {
  final CategoryChildObjectActivity activity;

  @Override
  public final com.yanyusong.y_divideritemdecoration.b_2 a(int position) {
    com.yanyusong.y_divideritemdecoration.c_2 builder = new com.yanyusong.y_divideritemdecoration.c_2();
    // No divider before the first item
    if (position > 0)
      builder.a(MyApplication.getResColor(R.color.colorBg), 3.0F, 0.0F);
    // A new builder is made on each call, so settings for one position never carry over to the
    // next.
    return builder.b();
  }

  CategoryFirstDividerDecoration(CategoryChildObjectActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }
}
