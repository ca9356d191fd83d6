/*
 * Starts the course list in mode 8 for a tapped subject, passing the subject's name as the title
 * and its id as the filter. The item is taken from the adapter that raised the click, and the
 * context from the owning SubjectAdapter.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JSubjectBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;

final class SubjectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SubjectAdapter adapter;

    SubjectItemClickListener(SubjectAdapter subjectAdapter) {
        this.adapter = subjectAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        JSubjectBean.SubjectBean subjectBean = (JSubjectBean.SubjectBean) adapter.getItem(position);
        CourseListActivity.start(this.adapter.mContext, subjectBean.name, 8, subjectBean.id);
    }
}
