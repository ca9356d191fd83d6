/*
 * Pull-to-refresh handler for SearchActivity: it restarts the course search with searchCourses(0),
 * then calls m() on the layout as soon as that call returns.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d_2;

final  class SearchRefreshListener implements d_2 {
    final SearchActivity searchActivity;

    SearchRefreshListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void a_(i refreshLayout) {
        this.searchActivity.searchCourses(0);
        refreshLayout.m();
    }
}
