/*
 * Opens the course detail screen for a tapped list row. In list types 9 and 10, the owning
 * adapter's statusCode must also be 1; otherwise the adapter's statusText is shown as a centered
 * toast.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;

final class CourseListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CourseListAdapter adapter;
    CourseListItemClickListener(CourseListAdapter courseListAdapter) {
        this.adapter = courseListAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        CourseBean item = (CourseBean) adapter.getItem(i);
        // Example: listType 9 with statusCode 0 falls to the toast branch, while listType 3 opens
        // the detail screen whatever the statusCode is.
        if (this.adapter.listType != 10 && this.adapter.listType != 9) {
            CourseDetailActivity.launchById(view.getContext(), item.course_id);
        } else if (this.adapter.statusCode == 1) {
            CourseDetailActivity.launchById(view.getContext(), item.course_id);
        } else {
            ToastUtil.showCenterToast(this.adapter.statusText);
        }
    }
}
