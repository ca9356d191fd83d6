/*
 * Gives the advanced search list one fixed divider result, built from the colorBg color with 5.0F
 * and 0f.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

/**
 * 高级搜索线
 */

final class AdvancedSearchDividerDecoration extends d_2 {
    final AdvancedSearchActivity activity;

    AdvancedSearchDividerDecoration(AdvancedSearchActivity advancedSearchActivity, Context mContext) {
        super(mContext);
        activity = advancedSearchActivity;
    }

    @Override
    public b_2 a(int itemPosition) {
        // itemPosition is never read, so every row gets the same result. To style one row
        // differently, branch on itemPosition here.
        return new c_2()
                .a(true, MyApplication.getResColor(R.color.colorBg), 5.0F, 0f)
                .b();
    }
}
