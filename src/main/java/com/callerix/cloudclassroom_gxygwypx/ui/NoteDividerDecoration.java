/*
 * Supplies the note list's divider result from colorBg, resolved through ContextCompat with the
 * activity, plus 1.0F and 0f.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.callerix.ccr_wjb.R;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

final class NoteDividerDecoration extends d_2 {
    final NoteActivity activity;

    NoteDividerDecoration(NoteActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * itemPosition is not used, so all rows share one result.
     */
    @Override
    public b_2 a(int itemPosition) {
        return new c_2()
                .a(true, ContextCompat.getColor(activity, R.color.colorBg), 1.0F, 0f)
                .b();
    }
}
