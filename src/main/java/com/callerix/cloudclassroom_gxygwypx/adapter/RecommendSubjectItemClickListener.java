/*
 * Handles taps on subjects inside one block of the recommend list, where the block's item type
 * decides the destination. Type 7 opens CourseListActivity for the subject, and any other type
 * opens HomeSubjectActivity with the subject id.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.HomeSubjectActivity;

final class RecommendSubjectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RecommendAdapter recommendAdapter;
    final Multipleitem multipleItem;

    RecommendSubjectItemClickListener(RecommendAdapter recommendAdapter, Multipleitem multipleitem) {
        this.recommendAdapter = recommendAdapter;
        multipleItem = multipleitem;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String subject_id = ((JRecommendBean.SubjectBean) adapter.getItem(position)).subject_id;
        String subject_name = ((JRecommendBean.SubjectBean) adapter.getItem(position)).subject_name;
        // The branch depends on the enclosing block, fixed at construction, and not on the tapped
        // subject. MainSubjectItemClickListener, by contrast, switches on subject.type.
        if (multipleItem.getItemType() == 7) {
            CourseListActivity.start(recommendAdapter.mContext, subject_name, 8, subject_id);
        } else {
            Intent intent = new Intent(recommendAdapter.mContext, HomeSubjectActivity.class);
            intent.putExtra("subject_id", subject_id);
            // The title is the fixed title_subject string. The subject's own name is used only on
            // the course-list path.
            intent.putExtra("subject_name", MyApplication.getResString(R.string.title_subject));
            recommendAdapter.mContext.startActivity(intent);
        }
    }
}
