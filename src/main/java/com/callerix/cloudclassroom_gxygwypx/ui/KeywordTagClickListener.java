/*
 * Starts a course search from a tapped keyword tag: the keyword at the tapped index becomes
 * SearchActivity's keyword, and searchCourses(0) runs.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.bean.JSearchwordBean;
import com.zhy.view.flowlayout.e_2;

import java.util.List;

final  class KeywordTagClickListener implements e_2 {
    final SearchActivity searchActivity;
    final List keywords;

    KeywordTagClickListener(SearchActivity searchActivity, List list) {
        this.searchActivity = searchActivity;
        this.keywords = list;
    }

    @Override
    public final boolean a(int i) {
        this.searchActivity.keyword = ((JSearchwordBean.KeywordBean) this.keywords.get(i)).keyword_name;
        // Passes 0, the same argument the refresh listener uses; the load-more listener passes 1
        // instead.
        this.searchActivity.searchCourses(0);
        return true;
    }
}
