/*
 * Opens the course list for a tapped subject in a week-course block. It combines the tapped
 * SubjectBean's subject_id with the channel_name of the Multipleitem bound at construction.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;

final class WeekCourseSubjectClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeAdapter homeAdapter;
    final Multipleitem item;

    WeekCourseSubjectClickListener(HomeAdapter adapter, Multipleitem item) {
        homeAdapter = adapter;
        this.item = item;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String subjectId = ((JHomeBean.SubjectBean) adapter.getItem(position)).subject_id;
        String name = ((JHomeBean.WeekCourseBean) item.object).channel_name;
        // The fixed value 8 is passed along with the name and the subject id.
        CourseListActivity.start(homeAdapter.context, name, 8, subjectId);

    }

}
