/*
 * Builds per-position values for the d_2 base class from a new c_2 each call, choosing them by the
 * parity of the position and using the colorBg color throughout.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

final class SmartPartyBuildingItemDecoration extends d_2 {
    final SmartPartyBuildingFragment fragment;

    SmartPartyBuildingItemDecoration(SmartPartyBuildingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final b_2 a(int position) {
        c_2 builder = new c_2();
        int column;
        // Position 4 gives 0 and gets both a calls; 7 gives 1 and gets only the first; a negative
        // odd position gives -1 and matches neither branch.
        if((column = position % 2) != 0) {
            if(column == 1) {
                builder.a(true, MyApplication.getResColor(R.color.colorBg), 1.0F, 0.0F);
            }
        } else {
            builder.a(true, MyApplication.getResColor(R.color.colorBg), 1.0F, 0.0F).a(MyApplication.getResColor(R.color.colorBg), 1.0F);
        }

        return builder.b();
    }
}
