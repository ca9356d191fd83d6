/*
 * Row decoration for the course list. For every position it returns the same builder result, made
 * from the colorBg colour and the values true, 1 and 0; the position argument is never read.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

final class CourseListItemDecoration extends com.yanyusong.y_divideritemdecoration.d_2 {
    final CourseListActivity activity;
    CourseListItemDecoration(CourseListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    public final com.yanyusong.y_divideritemdecoration.b_2 a(int position) {
        com.yanyusong.y_divideritemdecoration.c_2 builder = new com.yanyusong.y_divideritemdecoration.c_2();
        builder.a(true, MyApplication.getResColor(R.color.colorBg), 1, 0);
        return builder.b();
    }
}
