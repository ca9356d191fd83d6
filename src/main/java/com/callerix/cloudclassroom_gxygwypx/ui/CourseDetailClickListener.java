/*
 * Forwards a debounced click on a view bound by CourseDetailActivity_ViewBinding to
 * CourseDetailActivity.onViewClicked, passing the clicked view so the handler can branch on it.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CourseDetailClickListener extends DebouncingOnClickListener {
    final CourseDetailActivity_ViewBinding binding;
    final CourseDetailActivity activity;

    CourseDetailClickListener(CourseDetailActivity_ViewBinding binding, CourseDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
