/*
 * Applies the second filter menu's choice to the class course expandable fragment. It stores the
 * position as courseStatus, closes the menu, shows the title in tvB, then clears moduleCourses and
 * reloads.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import com.callerix.cloudclassroom_gxygwypx.ui.filter.FilterItemCallback;

final class ClassCourseExpandableSecondSelectorListener implements FilterItemCallback {
    final ClassCourseExpandableFragment fragment;

    ClassCourseExpandableSecondSelectorListener(ClassCourseExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.callerix.cloudclassroom_gxygwypx.ui.filter.FilterItemCallback
    public final void onFilterSelected(int position, String title) {
        // courseStatus keeps the zero-based position, unlike courseType, which adds 1.
        this.fragment.courseStatus = position;
        if (this.fragment.helper != null) {
            new StringBuilder().append(this.fragment.courseStatus + 1);
        }
        ClassCourseExpandableFragment.closeFilterMenu(this.fragment);
        this.fragment.tvB.setText(title);
        // The list is emptied before loadCourses is called, so its old contents are gone whether
        // or not the load succeeds.
        this.fragment.moduleCourses.clear();
        this.fragment.loadCourses();
    }
}
