/*
 * Item decoration for SearchActivity lists that uses the three-argument form with the colorBg
 * color resource and the fixed values 1.0 and 16.0.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

final  class SearchItemDecoration extends d_2 {
    final SearchActivity searchActivity;

    SearchItemDecoration(SearchActivity searchActivity, Context context) {
        super(context);
        this.searchActivity = searchActivity;
    }

    @Override
    public final b_2 a(int i) {
        // The position i is not read, so every item gets the same setting.
        return new c_2().a(MyApplication.getResColor(R.color.colorBg), 1.0f, 16.0f).b();
    }
}
