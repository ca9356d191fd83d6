/*
 * Butter Knife click listener passing the tapped View, unchanged, to
 * LearnCenterFragment.onViewClicked, as the other two learn-center listeners do.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LearnCenterViewClick2 extends DebouncingOnClickListener {
    final LearnCenterFragment fragment;
    final LearnCenterFragment_ViewBinding binding;

    LearnCenterViewClick2(LearnCenterFragment_ViewBinding LearnCenterFragment_ViewBinding, LearnCenterFragment learnCenterFragment) {
        this.binding = LearnCenterFragment_ViewBinding;
        this.fragment = learnCenterFragment;
    }

    /**
     * Reached only through the base class's debounce, so quick double taps reach the fragment
     * once.
     */
    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
