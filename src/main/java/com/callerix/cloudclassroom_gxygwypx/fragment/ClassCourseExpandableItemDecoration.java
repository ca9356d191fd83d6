/*
 * Supplies the row decoration for each position in the class course expandable list, using the
 * colorBg color resource.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Context;

import com.callerix.ccr_wjb.R;

final class ClassCourseExpandableItemDecoration extends com.yanyusong.y_divideritemdecoration.d_2 {
    final ClassCourseExpandableFragment fragment;

    ClassCourseExpandableItemDecoration(ClassCourseExpandableFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final com.yanyusong.y_divideritemdecoration.b_2 a(int position) {
        com.yanyusong.y_divideritemdecoration.c_2 builder = new com.yanyusong.y_divideritemdecoration.c_2();
        // Position 0 gets a builder with nothing applied. Position 1 onward gets colorBg with the
        // 5.0f and 0.0f settings.
        if (position > 0) {
            // The color is read from the fragment's resources, so the fragment must be attached
            // when this runs.
            builder.a(this.fragment.getResources().getColor(R.color.colorBg), 5.0f, 0.0f);
        }
        return builder.b();
    }
}
