/*
 * Runs a search from a tapped history row in AdvancedSearchActivity: the row's string becomes the
 * activity's keyword, and results are reloaded for the activity's current searchType.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

final  class AdvancedSearchItemClickListener implements OnItemClickListener {
    final AdvancedSearchActivity advancedSearchActivity;

    AdvancedSearchItemClickListener(AdvancedSearchActivity advancedSearchActivity) {
        this.advancedSearchActivity = advancedSearchActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter position indexes historyList directly, so the list and the rows shown must
        // stay in the same order.
        this.advancedSearchActivity.keyword = (String) this.advancedSearchActivity.historyList.get(i);
        this.advancedSearchActivity.loadSearchResults(this.advancedSearchActivity.searchType);
    }
}
