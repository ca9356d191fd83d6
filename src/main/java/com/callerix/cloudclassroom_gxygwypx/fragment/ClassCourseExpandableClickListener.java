/*
 * Closes the class course expandable fragment's filter menu on a click, by calling the fragment's
 * static closeFilterMenu with that fragment.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

final class ClassCourseExpandableClickListener implements View.OnClickListener {
    final ClassCourseExpandableFragment fragment;

    ClassCourseExpandableClickListener(ClassCourseExpandableFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ClassCourseExpandableFragment.closeFilterMenu(this.fragment);
    }
}
