/*
 * Handles a category pick on the lecturer list. It writes the chosen category into the activity's
 * shared fields, then restarts the lecturer load from page 1.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;

//category  点击
final class LecturerCategorySelectListener implements CategoryPickerCallback {


    final LecturerListActivity activity;

    LecturerCategorySelectListener(LecturerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        // index must be a valid position in categories, or each get below throws
        // IndexOutOfBoundsException.
        activity.categoryIndex = index;
        activity.tvLecturerCategory.setText(activity.categories.get(index).name);
        activity.tvTitleBar.setText(activity.categories.get(index).name);
        activity.categoryId = activity.categories.get(index).id;
        // Paging is reset and the list is emptied before loadLecturers, so the old category's rows
        // never mix with the new ones.
        activity.page = 1;
        activity.refreshLayout.a(true);
        activity.lecturers.clear();
        activity.adapter.setNewData(activity.lecturers);
        activity.loadLecturers();
    }
}
