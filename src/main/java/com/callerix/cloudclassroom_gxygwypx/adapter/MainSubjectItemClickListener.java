/*
 * Routes a tapped subject from the main subject list by the subject's own type. Type 0 opens
 * HomeSubjectActivity with the subject id and name, and any other type opens CourseListActivity
 * for that subject.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.HomeSubjectActivity;

final class MainSubjectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MainSubjectAdapter mainSubjectAdapter;

    MainSubjectItemClickListener(MainSubjectAdapter mainSubjectAdapter) {
        this.mainSubjectAdapter = mainSubjectAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        JRecommendBean.SubjectBean subject = (JRecommendBean.SubjectBean) adapter.getItem(position);
        if (subject.type == 0) {
            Intent intent = new Intent(mainSubjectAdapter.mContext, HomeSubjectActivity.class);
            intent.putExtra("subject_id", subject.subject_id);
            intent.putExtra("subject_name", subject.subject_name);
            mainSubjectAdapter.mContext.startActivity(intent);
        } else {
            // The constant 8 is passed to CourseListActivity.start unchanged.
            // RecommendSubjectItemClickListener passes the same value on its subject path.
            CourseListActivity.start(mainSubjectAdapter.mContext, subject.subject_name, 8, subject.subject_id);
        }
    }
}
