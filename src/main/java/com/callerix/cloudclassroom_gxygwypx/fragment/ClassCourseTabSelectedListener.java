/*
 * Reloads the class course list when a tab is selected, setting typeFilter from the tab position
 * as the first filter menu does.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.design.widget.TabLayout;

final class ClassCourseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final ClassCourseFragment fragment;

    ClassCourseTabSelectedListener(ClassCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tab position 0 maps to typeFilter 1. The tab and the first filter menu share this field,
        // so whichever was used last wins.
        this.fragment.typeFilter = tab.getPosition() + 1;
        this.fragment.courseList.clear();
        this.fragment.loadCourses();
    }

    /**
     * Leaving a tab or reselecting it does nothing, so no reload happens.
     */
    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
