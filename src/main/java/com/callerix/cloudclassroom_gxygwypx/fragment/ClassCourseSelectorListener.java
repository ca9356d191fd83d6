/*
 * Applies the first filter menu's choice to the class course fragment. It stores typeFilter, hides
 * the content layout, puts the name in tvA, clears courseList and reloads.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import com.callerix.cloudclassroom_gxygwypx.ui.filter.FilterItemCallback;

final class ClassCourseSelectorListener implements FilterItemCallback {
    final ClassCourseFragment fragment;

    ClassCourseSelectorListener(ClassCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.callerix.cloudclassroom_gxygwypx.ui.filter.FilterItemCallback
    public final void onFilterSelected(int position, String name) {
        // typeFilter is one-based: position 1 becomes 2, the same mapping the tab listener uses.
        this.fragment.typeFilter = position + 1;
        if (this.fragment.helper != null) {
            new StringBuilder().append(this.fragment.typeFilter);
        }
        this.fragment.hideContentLayout();
        this.fragment.tvA.setText(name);
        this.fragment.courseList.clear();
        this.fragment.loadCourses();
    }
}
