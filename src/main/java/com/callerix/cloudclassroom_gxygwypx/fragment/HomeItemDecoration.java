/*
 * Supplies per-position divider settings for the home list, choosing between two configurations
 * that both use the colorBg color.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;

final class HomeItemDecoration extends com.yanyusong.y_divideritemdecoration.d_2 {
    final HomeFragment fragment;

    /**
     * The byte parameter is ignored; this constructor only forwards to the private one.
     */
    HomeItemDecoration(HomeFragment homeFragment, Context context, byte unused) {
        this(homeFragment, context);
    }

    private HomeItemDecoration(HomeFragment homeFragment, Context context) {
        super(context);
        this.fragment = homeFragment;
    }

    @Override
    public final com.yanyusong.y_divideritemdecoration.b_2 a(int itemPosition) {
        // Positions 2 through fragment.lastListPosition, inclusive, get 10f as the second
        // argument, and all others get 0f. For example, with lastListPosition 5, positions 2 to 5
        // take 10f while 0, 1 and 6 take 0f.
        if (itemPosition >= 2 && itemPosition <= fragment.lastListPosition) {
            return new com.yanyusong.y_divideritemdecoration.c_2().a(MyApplication.getResColor(R.color.colorBg), 10f, 0f).b();
        } else {
            return new com.yanyusong.y_divideritemdecoration.c_2().a(MyApplication.getResColor(R.color.colorBg), 0f, 0f).b();
        }
    }
}
