package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;

/**
 * Opens CourseListActivity for the tapped subject with its name, the constant 8 and its id.
 * Adapter items must be JHomeBean.SubjectBean.
 */
final class SubjectItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CourseListActivity.start(homeAdapter.mContext, ((JHomeBean.SubjectBean)baseQuickAdapter.getItem(position)).subject_name, 8, ((JHomeBean.SubjectBean)baseQuickAdapter.getItem(position)).subject_id);
    }

    final HomeAdapter homeAdapter;

    SubjectItemClickListener2(HomeAdapter adapter) {
        this.homeAdapter = adapter;
    }
}
