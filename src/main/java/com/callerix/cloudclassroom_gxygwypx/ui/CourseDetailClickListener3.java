/*
 * Sends a click to CourseDetailActivity.onViewClicked, which gets the clicked view and so can tell
 * the buttons apart. The ButterKnife DebouncingOnClickListener base ignores a second click that
 * arrives before the first has been handled.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CourseDetailClickListener3 extends DebouncingOnClickListener {
    final com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity_ViewBinding binding;
    final CourseDetailActivity activity;
    CourseDetailClickListener3(com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity_ViewBinding binding, CourseDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
