/*
 * Supplies per-item settings for EvaluateActivity, built from the colorBg resource colour together
 * with the values 1.0f and 100.0f.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

final class CommentDividerDecoration extends d_2 {
    final EvaluateActivity activity;

    CommentDividerDecoration(EvaluateActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * itemPosition is ignored, so every position gets an equal, freshly built value.
     */
    @Override
    public final b_2 a(int itemPosition) {
        return new c_2()
                       .a(true, MyApplication.getResColor(R.color.colorBg), 1.0f, 100.0f)
                       .b();
    }
}
