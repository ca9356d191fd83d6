package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

/**
 * Row decoration for the home list; the rows from 2 through itemCount get the 10.0f
 * setting.
 */
final class SmartPartyBuildingHomeItemDecoration extends com.yanyusong.y_divideritemdecoration.d_2 {
    final SmartPartyBuildingHomeFragment fragment;

    /**
     * The byte argument is ignored; this only delegates to the private constructor.
     */
    SmartPartyBuildingHomeItemDecoration(SmartPartyBuildingHomeFragment fragment, Context context, byte marker) {
        this(fragment, context);
    }

    private SmartPartyBuildingHomeItemDecoration(SmartPartyBuildingHomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final com.yanyusong.y_divideritemdecoration.b_2 a(int position) {
        // With itemCount 5, positions 0, 1 and 6 onward use 0.0f and positions 2 to 5 use
        // 10.0f.
        return position < 2 || position > this.fragment.itemCount ? new com.yanyusong.y_divideritemdecoration.c_2().a(MyApplication.getResColor(R.color.colorBg), 0.0f, 0.0f).b() : new com.yanyusong.y_divideritemdecoration.c_2().a(MyApplication.getResColor(R.color.colorBg), 10.0f, 0.0f).b();
    }
}
