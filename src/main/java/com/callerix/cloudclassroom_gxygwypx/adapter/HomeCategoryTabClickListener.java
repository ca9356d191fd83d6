/*
 * Opens the course list for the home category tab that is currently selected, reading the bean at
 * the selected tab index from the categories list.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;

import java.util.List;

final class HomeCategoryTabClickListener implements View.OnClickListener {
    final HomeAdapter adapter;
    final TabLayout tabLayout;
    final List categories;

    HomeCategoryTabClickListener(HomeAdapter homeAdapter, TabLayout tabLayout, List list) {
        adapter = homeAdapter;
        this.tabLayout = tabLayout;
        categories = list;
    }

    public final void onClick(View view) {
        // The tab index reads the list directly, so the tab order must match the list order.
        int tabPosition = tabLayout.getSelectedTabPosition();
        int type = ((JHomeBean.RecommendCategoryBean) categories.get(tabPosition)).category_type;
        String categoryName = ((JHomeBean.RecommendCategoryBean) categories.get(tabPosition)).category;
        int queryParamType;
        // Types -2 and -1 pass through as the query type, and any other type becomes -3; for
        // example, type 5 gives -3. The raw type is passed as well.
        switch (type) {
            case -2:
                queryParamType = -2;
                break;
            case -1:
                queryParamType = -1;
                break;
            default:
                queryParamType = -3;
                break;
        }
        CourseListActivity.startWithCategory(adapter.context, categoryName, queryParamType, type);
    }
}
