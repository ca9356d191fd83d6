/*
 * Opens course detail for a tapped home course row. It reads the CourseBean at the tapped position
 * and passes its id to CourseDetailActivity.launchById with the tapped view's context.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;

final class CourseClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeAdapter homeAdapter;

    CourseClickListener(HomeAdapter adapter) {
        homeAdapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseDetailActivity.launchById(view.getContext(), ((JHomeBean.CourseBean) adapter.getItem(position)).id);
    }

}
