/*
 * Starts the course list in mode 8 for a tapped subject row, passing the subject's name as the
 * title and its id as the filter.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;

final class RecommendSubjectClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RecommendAdapter adapter;

    RecommendSubjectClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both values are read from the adapter that raised the click, so the position must index
        // that adapter's data. The context comes from the owning RecommendAdapter.
        String subjectId = ((JRecommendBean.SubjectBean) adapter.getItem(position)).subject_id;
        String subjectName = ((JRecommendBean.SubjectBean) adapter.getItem(position)).subject_name;
        CourseListActivity.start(this.adapter.mContext, subjectName, 8, subjectId);
    }
}
