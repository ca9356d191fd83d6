/*
 * Forwards the tapped view to LearnCenterFragment.onViewClicked once DebouncingOnClickListener
 * accepts the click, so the fragment's handler decides the resulting action for this control.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LearnCenterFragmentClickListener9 extends DebouncingOnClickListener {
    final LearnCenterFragment fragment;
    final LearnCenterFragment_ViewBinding binding;

    LearnCenterFragmentClickListener9(LearnCenterFragment_ViewBinding binding, LearnCenterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
