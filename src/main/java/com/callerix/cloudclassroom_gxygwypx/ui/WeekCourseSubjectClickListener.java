/*
 * Opens the course list for a subject tapped on the week course screen. It passes the subject_name
 * extra from the screen's own intent, the number 8, and the tapped subject's id.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JSubjectBean;

final class WeekCourseSubjectClickListener implements BaseQuickAdapter.OnItemClickListener {
    final WeekCourseActivity.SubjectAdapter adapter;
    final WeekCourseActivity activity;

    WeekCourseSubjectClickListener(WeekCourseActivity.SubjectAdapter adapter, WeekCourseActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The item is read from the adapter given to the callback, so the position matches what
        // that adapter holds now. Its items must be SubjectBean or the cast throws.
        JSubjectBean.SubjectBean bean = (JSubjectBean.SubjectBean) quickAdapter.getItem(position);
        // The name comes from the intent that started the week course screen, not from the tapped
        // item.
        CourseListActivity.start(adapter.mContext, adapter.activity.getIntent().getStringExtra("subject_name"), 8, bean.subject_id);
    }
}
