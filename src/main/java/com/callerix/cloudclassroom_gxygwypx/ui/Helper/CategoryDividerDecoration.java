/*
 * Divider decoration that CourseCategoryHelper.createView adds to its left group list. The method
 * a ignores the position and builds the same setting for every row from true, 1.0F, 0.0F and a
 * color picked by flavor: the red line color for the sole flavor, grey-white otherwise.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.Helper;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.util.FlavorUtils;

final class CategoryDividerDecoration extends com.yanyusong.y_divideritemdecoration.d_2
{
    final CourseCategoryHelper helper;

    CategoryDividerDecoration(CourseCategoryHelper helper, Context context)
    {
        super(context);
        this.helper = helper;
    }

    @Override
    public final com.yanyusong.y_divideritemdecoration.b_2 a(int position)
    {
        com.yanyusong.y_divideritemdecoration.c_2 paint = new com.yanyusong.y_divideritemdecoration.c_2();
        return paint.a(true, MyApplication.getResColor(FlavorUtils.isSoleFlavor()?
                R.color.color_red_line: R.color.colorGreyWhite), 1.0F, 0.0F).b();
    }
}
