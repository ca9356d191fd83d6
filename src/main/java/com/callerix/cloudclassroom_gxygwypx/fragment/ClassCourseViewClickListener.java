/*
 * Sends each debounced click on a view bound by ClassCourseFragment_ViewBinding to the fragment's
 * onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ClassCourseViewClickListener extends DebouncingOnClickListener {
    final ClassCourseFragment_ViewBinding binding;
    final ClassCourseFragment fragment;

    ClassCourseViewClickListener(ClassCourseFragment_ViewBinding binding, ClassCourseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // The view is passed on unchanged. ClassCourseViewClickListenerTwo has the same body.
        this.fragment.onViewClicked(view);
    }
}
