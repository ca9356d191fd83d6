/*
 * Divider decoration for ScheduleActivity lists that gives each position the same setting, built
 * from the background_gray color resource and the fixed values 1.0 and 0.0.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

final  class ScheduleDividerDecoration extends d_2 {
    final ScheduleActivity scheduleActivity;

    ScheduleDividerDecoration(ScheduleActivity scheduleActivity, Context context) {
        super(context);
        this.scheduleActivity = scheduleActivity;
    }

    @Override
    public final b_2 a(int i) {
        // The position i is not read, and a new object is built on each call.
        return new c_2().a(true, MyApplication.getResColor(R.color.background_gray), 1.0f, 0.0f).b();
    }
}
