/*
 * Opens the course list for one recommended home category.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;

final class HomeCategoryClickListener implements View.OnClickListener {
    final HomeAdapter adapter;
    final JHomeBean.RecommendCategoryBean category;

    HomeCategoryClickListener(HomeAdapter homeAdapter, JHomeBean.RecommendCategoryBean recommendCategoryBean) {
        adapter = homeAdapter;
        category = recommendCategoryBean;
    }

    public final void onClick(View view) {
        int queryParamType;
        // A category_type of 0 queries with type 0, and every other category_type queries with -3.
        // The raw category_type is also passed on unchanged.
        if (category.category_type == 0) {
            queryParamType = 0;
        } else {
            queryParamType = -3;
        }
        CourseListActivity.startWithCategory(adapter.context, category.category, queryParamType, category.category_type);
    }
}
