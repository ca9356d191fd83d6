/*
 * Handles taps on child views inside SearchActivity's history rows, reacting only to the delete
 * icon. The tap opens a tip dialog asking to delete that history entry. The confirm listener
 * receives the row position and this listener, and the cancel listener only dismisses.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;

final  class SearchHistoryChildClickListener implements OnItemChildClickListener {
    final SearchActivity searchActivity;

    SearchHistoryChildClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.iv_del) {
            // The position i is captured now, so confirming later deletes the row that was tapped
            // at this moment.
            CommonDialog build = new InputDialogBuilder(this.searchActivity).setTitleRes(R.string.tv_tip).setMessageRes(R.string.hint_delete_search_history).setConfirmListener(new HistoryDeleteConfirmListener(this, i)).setCancelListener(new HistoryDeleteCancelListener(this)).build();
            // Back presses and outside touches do not close the dialog; only its two buttons can
            // answer it.
            build.setCancelable(false);
            build.show();
        }
    }
}
