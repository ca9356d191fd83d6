/*
 * Opens course detail for a tapped child row of the class course expandable list, but only when
 * the class's register_status is 2. Otherwise the class's learnable_message is shown as a centered
 * toast.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.callerix.cloudclassroom_gxygwypx.bean.ModuleCourseBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;

final class ClassCourseExpandableChildClickListener implements ExpandableListView.OnChildClickListener {
    final ClassCourseExpandableFragment fragment;

    ClassCourseExpandableChildClickListener(ClassCourseExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.ExpandableListView.OnChildClickListener
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (this.fragment.clazz.register_status == 2) {
            // groupPosition picks the module in moduleCourses and childPosition picks the course
            // in that module's list, so both must match the rows on screen.
            CourseDetailActivity.launchById(this.fragment.activity, ((ModuleCourseBean) this.fragment.moduleCourses.get(groupPosition)).course.get(childPosition).course_id);
        } else {
            ToastUtil.showCenterToast(this.fragment.clazz.learnable_message);
        }
        // Returning true marks the click as handled on both branches.
        return true;
    }
}
