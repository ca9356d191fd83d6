/*
 * Passes each debounced click on to DiscussActivity.onViewClicked, handing over the view so the
 * activity can branch on which control was tapped. Rapid repeat taps reach doClick only once.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DiscussViewClickListener2 extends DebouncingOnClickListener {
    final DiscussActivity_ViewBinding binding;
    final DiscussActivity activity;

    DiscussViewClickListener2(DiscussActivity_ViewBinding binding, DiscussActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
