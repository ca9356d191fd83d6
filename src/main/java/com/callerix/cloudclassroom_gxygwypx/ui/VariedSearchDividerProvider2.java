package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

/**
 * Supplies divider settings for the varied search screen's other list. The values match its
 * sibling provider.
 */
final class VariedSearchDividerProvider2 extends com.yanyusong.y_divideritemdecoration.d_2 {
    final VariedSearchActivity activity;

    VariedSearchDividerProvider2(VariedSearchActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final com.yanyusong.y_divideritemdecoration.b_2 a(int position) {
        return new com.yanyusong.y_divideritemdecoration.c_2().a(true, MyApplication.getResColor(R.color.colorBg), 5.0F, 0.0F).b();
    }
}
