/*
 * Opens DownloadedActivity for the tapped course, passing the course as the "courseBean" extra.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;

final class DownloadManageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final DownloadManageActivity activity;

    DownloadManageItemClickListener(DownloadManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean course;
        // The adapter position indexes the activity's courseList, not the adapter's own data, so
        // the two must stay in the same order. putExtra compiles only because CourseBean is
        // Serializable or Parcelable.
        course = (CourseBean) this.activity.courseList.get(position);
        Intent intent = new Intent(this.activity, DownloadedActivity.class);
        intent.putExtra("courseBean", course);
        this.activity.startActivity(intent);
    }
}
