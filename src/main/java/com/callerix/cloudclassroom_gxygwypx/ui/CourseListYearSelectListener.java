/*
 * Picker callback that stores the index as selectedRightIndex and starts again at page 1 with an
 * empty list. It then shows rightOptions[index] in the title bar and reloads the course data.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;

final class CourseListYearSelectListener implements CategoryPickerCallback {
    final CourseListActivity activity;
    CourseListYearSelectListener(CourseListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemSelected(int index) {
        activity.selectedRightIndex = index;
        activity.currentPage = 1;
        activity.courses.clear();
        activity.tvTitleBar.setText((CharSequence) activity.rightOptions.get(index));
        activity.reloadData();
    }
}
