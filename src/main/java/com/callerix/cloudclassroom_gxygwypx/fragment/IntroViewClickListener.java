/*
 * Debounced Butter Knife click listener that passes clicks on its view to
 * CourseIntroFragment.onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks arriving before the debounce re-enables itself are dropped, so onViewClicked does not run
 * twice for a double tap.
 */
final class IntroViewClickListener extends DebouncingOnClickListener {

    final CourseIntroFragment_ViewBinding binding;
    final CourseIntroFragment fragment;

    IntroViewClickListener(CourseIntroFragment_ViewBinding binding, CourseIntroFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        this.fragment.onViewClicked();
    }
}
