package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

/**
 * Supplies divider settings for one of the varied search screen's lists.
 */
final class VariedSearchDividerProvider extends com.yanyusong.y_divideritemdecoration.d_2 {
    final VariedSearchActivity activity;

    VariedSearchDividerProvider(VariedSearchActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final com.yanyusong.y_divideritemdecoration.b_2 a(int position) {
        return new com.yanyusong.y_divideritemdecoration.c_2().a(true, MyApplication.getResColor(R.color.colorBg), 5.0F, 0.0F).b();
    }
}
