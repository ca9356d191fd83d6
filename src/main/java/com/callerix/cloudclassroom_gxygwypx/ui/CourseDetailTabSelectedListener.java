/*
 * Handles tab selection in CourseDetailActivity. The first two tabs move pageContent to the same
 * position, position 2 opens an exam web page, position 3 opens a course list, and higher
 * positions do nothing.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;

final class CourseDetailTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final CourseDetailActivity activity;

    CourseDetailTabSelectedListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tabs past the second open other screens and fall back to the second tab
        if (tab.getPosition() > 1) {
            if (tab.getPosition() == 2) {
                Intent intent = new Intent(this.activity, BaseWebActivity.class);
                // The URL appends the user and course ids as a query. For example, user 7 and
                // course 34 give exam_course_start + "?user_id=7&course_id=34". The tab text and
                // type 2 go along as extras.
                intent.putExtra("url", activity.interfacesBean.exam_course_start + "?user_id=" + MyApplication.getCurrentUserId() + "&course_id=" + this.activity.course.course_id);
                intent.putExtra("title", tab.getText().toString());
                intent.putExtra("type", 2);
                this.activity.tlTopIndicator.getTabAt(1).select();
                this.activity.startActivity(intent);
            } else if (tab.getPosition() == 3) {
                this.activity.tlTopIndicator.getTabAt(1).select();
                // Passes the tab text, 8 and the course category to CourseListActivity.start.
                CourseListActivity.start(this.activity, tab.getText().toString(), 8, this.activity.course.category);
            }
        } else {
            this.activity.pageContent.setCurrentItem(tab.getPosition());
        }
    }
}
