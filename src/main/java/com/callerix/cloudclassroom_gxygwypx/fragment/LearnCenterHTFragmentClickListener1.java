/*
 * Hands the tapped view to LearnCenterHTFragment.onViewClicked after DebouncingOnClickListener
 * drops rapid repeats, so the fragment must tell the controls apart by the view it receives.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LearnCenterHTFragmentClickListener1 extends DebouncingOnClickListener {
    final LearnCenterHTFragment fragment;
    final LearnCenterHTFragment_ViewBinding binding;

    LearnCenterHTFragmentClickListener1(LearnCenterHTFragment_ViewBinding binding, LearnCenterHTFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
