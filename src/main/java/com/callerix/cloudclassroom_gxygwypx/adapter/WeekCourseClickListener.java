/*
 * Handles clicks on the weekly-course block of the home screen by starting WeekCourseActivity with
 * the block's channel_name as the "subject_name" extra.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.ui.WeekCourseActivity;

final class WeekCourseClickListener implements View.OnClickListener {
    final HomeAdapter homeAdapter;
    final Multipleitem multipleItem;

    WeekCourseClickListener(HomeAdapter homeAdapter, Multipleitem multipleitem) {
        this.homeAdapter = homeAdapter;
        this.multipleItem = multipleitem;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(homeAdapter.context, WeekCourseActivity.class);
        // multipleItem.object must be a JHomeBean.WeekCourseBean, and the name is read at click
        // time.
        intent.putExtra("subject_name", ((JHomeBean.WeekCourseBean) (multipleItem.object)).channel_name);
        homeAdapter.context.startActivity(intent);
    }
}
