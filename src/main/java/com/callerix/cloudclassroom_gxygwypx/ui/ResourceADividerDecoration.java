/*
 * For every item position in the ResourceA list, a(int) returns a fresh b_2 built by c_2 from
 * true, the colorBg resource color, 1.0F and 0.0F; itemPosition is never read.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

final class ResourceADividerDecoration extends d_2 {
    final ResourceAActivity activity;         // this$0

    ResourceADividerDecoration(ResourceAActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final b_2 a(int itemPosition){
        return new c_2().a(true, MyApplication.getResColor(R.color.colorBg), 1.0F, 0.0F).b();
    }
}
