/*
 * Hides the class course fragment's content layout whenever the view it is attached to is clicked.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

final class ClassCourseClickListener implements View.OnClickListener {
    final ClassCourseFragment fragment;

    ClassCourseClickListener(ClassCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // This is the same call the filter listeners make after a choice.
        this.fragment.hideContentLayout();
    }
}
