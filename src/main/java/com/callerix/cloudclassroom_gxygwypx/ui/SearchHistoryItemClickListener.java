/*
 * Runs a course search from a tapped history row: the row's string becomes SearchActivity's
 * keyword, and searchCourses(0) runs.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

final  class SearchHistoryItemClickListener implements OnItemClickListener {
    final SearchActivity searchActivity;

    SearchHistoryItemClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter position indexes historyKeywords directly, so the list and the rows shown
        // must stay in the same order.
        this.searchActivity.keyword = (String) this.searchActivity.historyKeywords.get(i);
        this.searchActivity.searchCourses(0);
    }
}
