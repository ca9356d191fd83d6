/*
 * Gives every position the same d_2 result: a new c_2 each call, given a(true, the colorBg
 * resource color, 5.0F, 0.0F) and finished with b(). The position argument does not change the
 * outcome.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

final class LecturerCourseItemDecoration extends d_2 {
    final LecturerCourseFragment fragment;

    LecturerCourseItemDecoration(LecturerCourseFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final b_2 a(int position) {
        c_2 builder = new c_2();
        builder.a(true, MyApplication.getResColor(R.color.colorBg), 5.0F, 0.0F);
        return builder.b();
    }
}
