/*
 * Applies a group chosen in the student list's filter picker. It records the index on the
 * activity, replaces the list of shown users, and hands that list to the adapter so the rows
 * redraw.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;

final class StudentListFilterListener implements CategoryPickerCallback {
    final StudentListActivity activity;

    StudentListFilterListener(StudentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int index) {
        activity.selectedGroup = index;
        // Index 0 shows every user, the others show one group
        if (activity.selectedGroup == 0) {
            activity.users = activity.collectUsers();
        } else {
            // Picker entries after 0 map onto groups shifted by one. For example, index 3 shows
            // the users of students.get(2).
            activity.users = activity.students.get(activity.selectedGroup - 1).user;
        }
        // This is the same list object that the item click listener indexes by position.
        activity.studentAdapter.setNewData(activity.users);
        activity.studentAdapter.notifyDataSetChanged();
    }
}
