/*
 * Handles taps on child views inside an AdvancedSearchActivity history row, reacting only to the
 * delete icon. The tap opens a tip dialog asking whether to delete that search history entry. The
 * tapped row position goes to AdvancedSearchConfirmListener, and the cancel button gets a
 * DismissDialogListener. Any other child view id is ignored.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

final  class AdvancedSearchChildClickListener implements OnItemChildClickListener {
    final AdvancedSearchActivity advancedSearchActivity;

    AdvancedSearchChildClickListener(AdvancedSearchActivity advancedSearchActivity) {
        this.advancedSearchActivity = advancedSearchActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.iv_del) {
            CommonDialog build = new InputDialogBuilder(this.advancedSearchActivity).setTitleRes(R.string.tv_tip).setMessageRes(R.string.hint_delete_search_history).setConfirmListener(new AdvancedSearchConfirmListener(this, i)).setCancelListener(new DismissDialogListener(this)).build();
            // Back presses and outside touches do not close the dialog, so only its confirm and
            // cancel buttons can answer it.
            build.setCancelable(false);
            build.show();
        }
    }
}
