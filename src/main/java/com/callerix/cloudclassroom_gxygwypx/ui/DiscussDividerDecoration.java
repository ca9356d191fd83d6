/*
 * Gives the base class one object for each list position. The object is built from the
 * background_gray color resource and the values true, 5.0 and 0.0.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

final class DiscussDividerDecoration extends com.yanyusong.y_divideritemdecoration.d_2 {
    final DiscussActivity activity;

    DiscussDividerDecoration(DiscussActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * The position argument is never read, so every row gets an equal result, with a fresh object
     * built on each call.
     */
    @Override
    public final com.yanyusong.y_divideritemdecoration.b_2 a(int itemPosition) {
        return new com.yanyusong.y_divideritemdecoration.c_2().a(true, MyApplication.getResColor(R.color.background_gray), 5.0f, 0.0f).b();
    }
}
