/*
 * Supplies the message list's divider result from the colorBg color with 1.0F and 0f.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

final class MessageListDividerDecoration extends d_2 {
    final MessageListActivity activity;

    MessageListDividerDecoration(MessageListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * The value is the same for every itemPosition. This is the same call as the advanced search
     * decoration but with 1.0F instead of 5.0F.
     */
    @Override
    public b_2 a(int itemPosition) {
        return new c_2()
                .a(true, MyApplication.getResColor(R.color.colorBg), 1.0F, 0f)
                .b();
    }
}
