/*
 * Butter Knife click listener for CoursePlayerFragment, one of ten such classes that all forward
 * to the fragment's onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CoursePlayerViewClick1 extends DebouncingOnClickListener {
    final CoursePlayerFragment fragment;
    final CoursePlayerFragment_ViewBinding binding;

    CoursePlayerViewClick1(CoursePlayerFragment_ViewBinding CoursePlayerFragment_ViewBinding, CoursePlayerFragment coursePlayerFragment) {
        this.binding = CoursePlayerFragment_ViewBinding;
        this.fragment = coursePlayerFragment;
    }

    /**
     * The debouncing base class drops a second tap made before the main thread re-enables clicks.
     */
    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
