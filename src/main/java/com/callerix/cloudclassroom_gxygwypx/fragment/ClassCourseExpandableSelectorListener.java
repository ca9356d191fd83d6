/*
 * Applies the first filter menu's choice to the class course expandable fragment. It stores
 * courseType, closes the menu, sets tvA to the chosen name, clears moduleCourses and reloads.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import com.callerix.cloudclassroom_gxygwypx.ui.filter.FilterItemCallback;

final class ClassCourseExpandableSelectorListener implements FilterItemCallback {
    final ClassCourseExpandableFragment fragment;

    ClassCourseExpandableSelectorListener(ClassCourseExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.callerix.cloudclassroom_gxygwypx.ui.filter.FilterItemCallback
    public final void onFilterSelected(int position, String name) {
        // courseType is one-based: position 0 becomes 1 and position 2 becomes 3, the same mapping
        // the tab listener uses.
        this.fragment.courseType = position + 1;
        if (this.fragment.helper != null) {
            new StringBuilder().append(this.fragment.courseType);
        }
        ClassCourseExpandableFragment.closeFilterMenu(this.fragment);
        this.fragment.tvA.setText(name);
        this.fragment.moduleCourses.clear();
        this.fragment.loadCourses();
    }
}
