/*
 * Reloads the class course expandable list when a tab is selected, setting courseType from the tab
 * position as the first filter menu does.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.design.widget.TabLayout;

final class ClassCourseExpandableTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final ClassCourseExpandableFragment fragment;

    ClassCourseExpandableTabSelectedListener(ClassCourseExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tab position 0 maps to courseType 1. The tab and the first filter menu write the same
        // field, so whichever was used last decides the type.
        this.fragment.courseType = tab.getPosition() + 1;
        this.fragment.moduleCourses.clear();
        this.fragment.loadCourses();
    }

    /**
     * Leaving a tab or reselecting it does nothing, so tapping the current tab keeps the loaded
     * list.
     */
    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
