/*
 * Opens course detail for a tapped course in a tabbed recommended-course row. The course is looked
 * up in the row's own data rather than in the clicked adapter.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;

final class RecommendCourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeAdapter homeAdapter;
    final Multipleitem multipleItem;
    final TabLayout tabLayout;

    RecommendCourseItemClickListener(HomeAdapter homeAdapter, Multipleitem multipleitem, TabLayout tablayout) {
        this.homeAdapter = homeAdapter;
        this.multipleItem = multipleitem;
        this.tabLayout = tablayout;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The course is taken from recommend_category at the selected tab position, then indexed
        // by the tapped position. The tab position must therefore equal the category index, and
        // the displayed list must mirror that category's course list.
        JHomeBean.CourseBean course = ((JHomeBean.RecommendCourseListBean) (multipleItem.object)).recommend_category.get(tabLayout.getSelectedTabPosition()).course.get(position);
        CourseDetailActivity.launchById(view.getContext(), course.id);
    }
}
