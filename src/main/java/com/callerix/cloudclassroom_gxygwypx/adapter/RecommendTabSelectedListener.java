/*
 * Swaps the course list of a tabbed recommended-course row when a tab is picked. The tab's tag is
 * the category index into the RecommendCourseListBean that homeAdapter.tabLayoutCourseLists maps
 * to this TabLayout. That category's courses refill homeAdapter.courses, and a copy goes to the
 * row's adapter with the category type as its mode. The index is then recorded in
 * selectedTabIndexes under courseListBean.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.design.widget.TabLayout;

import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;

import java.util.ArrayList;
import java.util.List;

final class RecommendTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final HomeAdapter homeAdapter;
    final TabLayout tabLayout;
    final RecommendCourseAdapter courseAdapter;
    final JHomeBean.RecommendCourseListBean courseListBean;

    RecommendTabSelectedListener(HomeAdapter homeAdapter, TabLayout tablayout, RecommendCourseAdapter courseadapter, JHomeBean.RecommendCourseListBean recommendcourselistbean) {
        this.homeAdapter = homeAdapter;
        this.tabLayout = tablayout;
        this.courseAdapter = courseadapter;
        this.courseListBean = recommendcourselistbean;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        homeAdapter.courses.clear();
        // Each tab's tag must be an Integer index, because a missing tag makes the unboxing cast
        // throw.
        List<JHomeBean.CourseBean> course = ((JHomeBean.RecommendCourseListBean) homeAdapter.tabLayoutCourseLists.get(tabLayout)).recommend_category.get((int) tab.getTag()).course;
        // homeAdapter.courses is shared, so it is cleared and refilled rather than replaced, and
        // this row's adapter gets a copy of it.
        homeAdapter.courses.addAll((course.size() <= 0) ? new ArrayList() : course);
        courseAdapter.setNewData(new ArrayList<>(homeAdapter.courses));
        courseAdapter.setMode(((JHomeBean.RecommendCourseListBean) homeAdapter.tabLayoutCourseLists.get(tabLayout)).recommend_category.get((int) tab.getTag()).category_type);
        // This is keyed by the courseListBean given at construction, while the lookups above go
        // through tabLayoutCourseLists.
        homeAdapter.selectedTabIndexes.put(courseListBean, (int) tab.getTag());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
