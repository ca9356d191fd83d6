/*
 * Supplies divider settings for the student list's item decoration.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

final class StudentListDividerProvider extends com.yanyusong.y_divideritemdecoration.d_2 {
    final StudentListActivity activity;

    StudentListDividerProvider(StudentListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final com.yanyusong.y_divideritemdecoration.b_2 a(int position) {
        return new com.yanyusong.y_divideritemdecoration.c_2().a(true, MyApplication.getResColor(R.color.colorBg), 2.0F, 0.0F).b();
    }
}
