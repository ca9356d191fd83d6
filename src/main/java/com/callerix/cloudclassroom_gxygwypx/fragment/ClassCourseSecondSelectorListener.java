/*
 * Applies the second filter menu's choice to the class course fragment. It stores categoryFilter,
 * hides the content layout, puts the title in tvB, clears courseList and reloads.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import com.callerix.cloudclassroom_gxygwypx.ui.filter.FilterItemCallback;

final class ClassCourseSecondSelectorListener implements FilterItemCallback {
    final ClassCourseFragment fragment;

    ClassCourseSecondSelectorListener(ClassCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.callerix.cloudclassroom_gxygwypx.ui.filter.FilterItemCallback
    public final void onFilterSelected(int position, String title) {
        // categoryFilter stays zero-based, unlike typeFilter, which adds 1.
        this.fragment.categoryFilter = position;
        if (this.fragment.helper != null) {
            new StringBuilder().append(this.fragment.categoryFilter + 1);
        }
        this.fragment.hideContentLayout();
        this.fragment.tvB.setText(title);
        // courseList is emptied before loadCourses is called, whatever the load then does.
        this.fragment.courseList.clear();
        this.fragment.loadCourses();
    }
}
