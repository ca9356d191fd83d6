/*
 * Picker callback that stores the chosen index as selectedYearIndex and starts again at page 1
 * with an empty list. It then shows years[index] in tvRight and loads the subjects for that entry.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;

final class CourseListRightSelectListener implements CategoryPickerCallback {
    final CourseListActivity activity;
    CourseListRightSelectListener(CourseListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemSelected(int index) {
        activity.selectedYearIndex = index;
        activity.currentPage = 1;
        activity.courses.clear();
        activity.tvRight.setText((CharSequence) activity.years.get(index));
        activity.loadSubjectByYear();
    }
}
