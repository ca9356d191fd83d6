/*
 * When the varied search dropdown closes, sets the right-hand drawable of the tvVariedName label
 * back to the nav_bar_down mipmap.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.view.DropdownListener;

final class VariedSearchArrowListener implements DropdownListener {
    final VariedSearchActivity activity;

    VariedSearchArrowListener(VariedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        CommonUtils.setDrawableRight(activity.tvVariedName, R.mipmap.nav_bar_down);
    }
}
