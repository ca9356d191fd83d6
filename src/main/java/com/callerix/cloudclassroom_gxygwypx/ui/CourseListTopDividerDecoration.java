/*
 * Row decoration whose builder is given the colorBg colour and the values 5 and 0 only for
 * positions above 0. Row 0 therefore gets the builder's result with no settings applied.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

final class CourseListTopDividerDecoration extends com.yanyusong.y_divideritemdecoration.d_2 {
    final CourseListActivity activity;
    CourseListTopDividerDecoration(CourseListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    public final com.yanyusong.y_divideritemdecoration.b_2 a(int position) {
        com.yanyusong.y_divideritemdecoration.c_2 builder = new com.yanyusong.y_divideritemdecoration.c_2();
        if (position > 0)
            builder.a(MyApplication.getResColor(R.color.colorBg), 5, 0);
        return builder.b();
    }
}
