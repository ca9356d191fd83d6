/*
 * Opens the course list for a tapped subject. It passes the subject's subject_name and subject_id
 * with query type 8, the same query type that banner type 2 uses.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;

final class HomeSubjectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeAdapter adapter;

    HomeSubjectItemClickListener(HomeAdapter homeAdapter) {
        adapter = homeAdapter;
    }

    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CourseListActivity.start(adapter.mContext, ((JHomeBean.SubjectBean) baseQuickAdapter.getItem(i)).subject_name, 8, ((JHomeBean.SubjectBean) baseQuickAdapter.getItem(i)).subject_id);
    }
}
