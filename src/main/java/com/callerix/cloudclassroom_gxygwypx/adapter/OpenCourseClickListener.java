/*
 * Handles clicks on the open-course block of the home screen by starting HomeSubjectActivity,
 * keyed by category rather than by a specific subject.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.ui.HomeSubjectActivity;

final class OpenCourseClickListener implements View.OnClickListener {
    final HomeAdapter homeAdapter;
    final Multipleitem multipleItem;

    OpenCourseClickListener(HomeAdapter homeAdapter, Multipleitem multipleitem) {
        this.homeAdapter = homeAdapter;
        this.multipleItem = multipleitem;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(homeAdapter.context, HomeSubjectActivity.class);
        // An empty subject_id is sent. The block's category is passed as the name and its
        // subject_type as categoryType.
        intent.putExtra("subject_id", "");
        intent.putExtra("subject_name", ((JHomeBean.OpenCourseBean) (multipleItem.object)).category);
        intent.putExtra("categoryType", ((JHomeBean.OpenCourseBean) (multipleItem.object)).subject_type);
        homeAdapter.context.startActivity(intent);
    }
}
