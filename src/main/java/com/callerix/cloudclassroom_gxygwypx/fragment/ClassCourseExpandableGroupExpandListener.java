/*
 * Keeps at most one group open in the class course expandable list by collapsing the other groups
 * whenever one expands.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.widget.ExpandableListView;

final class ClassCourseExpandableGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final ClassCourseExpandableFragment fragment;

    ClassCourseExpandableGroupExpandListener(ClassCourseExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.ExpandableListView.OnGroupExpandListener
    public final void onGroupExpand(int groupPosition) {
        // Keep only one group expanded at a time
        int size = this.fragment.expandList.getExpandableListAdapter().getGroupCount();
        // With 4 groups and group 2 expanding, groups 0, 1 and 3 are collapsed. Collapsing a group
        // that is already closed has no effect.
        for (int i = 0; i < size; i++) {
            if (groupPosition != i) {
                this.fragment.expandList.collapseGroup(i);
            }
        }
    }
}
