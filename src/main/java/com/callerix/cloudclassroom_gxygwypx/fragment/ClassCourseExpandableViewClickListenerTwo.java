/*
 * Sends each debounced click on a view bound by ClassCourseExpandableFragment_ViewBinding to the
 * fragment's onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ClassCourseExpandableViewClickListenerTwo extends DebouncingOnClickListener {
    final ClassCourseExpandableFragment_ViewBinding binding;
    final ClassCourseExpandableFragment fragment;

    ClassCourseExpandableViewClickListenerTwo(ClassCourseExpandableFragment_ViewBinding binding, ClassCourseExpandableFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // The view is passed on unchanged. ClassCourseExpandableViewClickListener has the same
        // body, so behaviour is the same whichever one a view uses.
        this.fragment.onViewClicked(view);
    }
}
