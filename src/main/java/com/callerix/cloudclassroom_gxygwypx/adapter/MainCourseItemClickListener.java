package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean.RecommendCategoryBean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;

/**
 * Opens course detail by id. Items here are JRecommendBean.RecommendCategoryBean.CourseBean, a
 * different type from the JHomeBean.CourseBean used on the home screen.
 */
final class MainCourseItemClickListener implements OnItemClickListener {
    final MainCourseAdapter mainCourseAdapter;

    MainCourseItemClickListener(MainCourseAdapter mainCourseAdapter) {
        this.mainCourseAdapter = mainCourseAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean course = (CourseBean) adapter.getItem(position);
        CourseDetailActivity.launchById(view.getContext(), course.id);
    }
}
