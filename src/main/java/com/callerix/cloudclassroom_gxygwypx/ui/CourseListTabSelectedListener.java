/*
 * Tab listener that acts only when a tab is selected. It stores the tab's tag string as
 * completeTag, clears the list, goes back to page 1 and calls reloadData. Each tab needs a
 * non-null tag, or toString fails.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.design.widget.TabLayout;

final class CourseListTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final CourseListActivity activity;
    CourseListTabSelectedListener(CourseListActivity activity) {
        this.activity = activity;
    }
    public final void onTabReselected(TabLayout.Tab tab) {}
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.completeTag = tab.getTag().toString();
        activity.currentPage = 1;
        activity.courses.clear();
        activity.reloadData();
    }
    public final void onTabUnselected(TabLayout.Tab tab) {}
}
