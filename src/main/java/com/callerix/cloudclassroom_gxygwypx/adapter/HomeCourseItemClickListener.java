/*
 * Opens course detail for a tapped home course. The id comes from the item at the tapped position
 * of the clicked list's adapter, and the tapped view supplies the context.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;

final class HomeCourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeAdapter adapter;

    HomeCourseItemClickListener(HomeAdapter homeAdapter) {
        adapter = homeAdapter;
    }

    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CourseDetailActivity.launchById(view.getContext(), ((JHomeBean.CourseBean) baseQuickAdapter.getItem(i)).id);
    }
}
