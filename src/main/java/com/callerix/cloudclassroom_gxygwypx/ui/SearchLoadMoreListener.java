/*
 * Load-more handler for SearchActivity's refresh layout: it calls searchCourses(1), then calls k()
 * on the layout.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

final  class SearchLoadMoreListener implements b_2 {
    final SearchActivity searchActivity;

    SearchLoadMoreListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void a(@NonNull i refreshLayout) {
        this.searchActivity.searchCourses(1);
        // Runs as soon as searchCourses returns, not from any result callback.
        refreshLayout.k();
    }
}
