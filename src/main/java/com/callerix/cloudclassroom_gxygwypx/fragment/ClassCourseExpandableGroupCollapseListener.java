/*
 * Receives group collapse events from the class course expandable list and takes no action on
 * them.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.widget.ExpandableListView;

final class ClassCourseExpandableGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    final ClassCourseExpandableFragment fragment;

    ClassCourseExpandableGroupCollapseListener(ClassCourseExpandableFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every collapse, whether user or programmatic, leaves the fragment's state unchanged.
     */
    @Override // android.widget.ExpandableListView.OnGroupCollapseListener
    public final void onGroupCollapse(int groupPosition) {
    }
}
