/*
 * Opens the course detail screen for a tapped recommended course using the item's id field. The
 * item comes from the adapter argument passed to onItemClick, not from the stored
 * RecommendAdapter.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;

final class RecommendCourseClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RecommendAdapter adapter;

    RecommendCourseClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseDetailActivity.launchById(view.getContext(), ((JRecommendBean.RecommendCategoryBean.CourseBean) adapter.getItem(position)).id);
    }
}
