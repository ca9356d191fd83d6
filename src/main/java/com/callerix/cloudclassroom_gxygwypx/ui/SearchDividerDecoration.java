/*
 * Divider decoration for SearchActivity lists that gives each position the same setting, built
 * from the colorBg color resource and the fixed values 5.0 and 100.0.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

final  class SearchDividerDecoration extends d_2 {
    final SearchActivity searchActivity;

    SearchDividerDecoration(SearchActivity searchActivity, Context context) {
        super(context);
        this.searchActivity = searchActivity;
    }

    @Override
    public final b_2 a(int i) {
        // The position i is not read, and a fresh object is built on every call.
        return new c_2().a(true, MyApplication.getResColor(R.color.colorBg), 5.0f, 100.0f).b();
    }
}
