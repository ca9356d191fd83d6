/*
 * Opens course detail for a tapped home-screen course row by passing that course's id to
 * CourseDetailActivity.launchById.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;

final class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeAdapter homeAdapter;

    CourseItemClickListener(HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items must be JHomeBean.CourseBean. The id is read from the item at the tapped position.
        CourseDetailActivity.launchById(view.getContext(), ((JHomeBean.CourseBean) adapter.getItem(position)).id);
    }
}
