/*
 * Supplies the row decoration for each position in the class course list, using the colorBg color.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

final class ClassCourseItemDecoration extends com.yanyusong.y_divideritemdecoration.d_2 {
    final ClassCourseFragment fragment;

    ClassCourseItemDecoration(ClassCourseFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final com.yanyusong.y_divideritemdecoration.b_2 a(int position) {
        com.yanyusong.y_divideritemdecoration.c_2 builder = new com.yanyusong.y_divideritemdecoration.c_2();
        // Position 0 returns the builder result with nothing applied. Position 1 onward gets
        // colorBg with the 5.0f and 0.0f settings.
        if (position > 0) {
            // The color is read through MyApplication.getResColor rather than through the
            // fragment's resources.
            builder.a(MyApplication.getResColor(R.color.colorBg), 5.0f, 0.0f);
        }
        return builder.b();
    }
}
