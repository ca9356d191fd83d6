/*
 * Responds to a click on a child view inside a subject row by starting the course list in mode 8.
 * The subject's name is passed as the title and its subject_id as the filter, both read from the
 * item at the clicked position.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;

final class RecommendSubjectChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final RecommendAdapter adapter;

    RecommendSubjectChildClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The context comes from the owning RecommendAdapter's mContext, while the item comes from
        // the adapter that raised the event.
        CourseListActivity.start(this.adapter.mContext, ((JRecommendBean.SubjectBean) adapter.getItem(position)).subject_name, 8, ((JRecommendBean.SubjectBean) adapter.getItem(position)).subject_id);
    }
}
