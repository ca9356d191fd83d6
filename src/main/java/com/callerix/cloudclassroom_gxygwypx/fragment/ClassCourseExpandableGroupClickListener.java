/*
 * Lets the class course expandable list handle taps on group headers the default way.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;
import android.widget.ExpandableListView;

final class ClassCourseExpandableGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final ClassCourseExpandableFragment fragment;

    ClassCourseExpandableGroupClickListener(ClassCourseExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.ExpandableListView.OnGroupClickListener
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false leaves the click unhandled, so ExpandableListView performs its own
        // expand or collapse of the tapped group.
        return false;
    }
}
