/*
 * Sends debounced clicks to DiscussActivity.onViewClicked along with the clicked view. The
 * activity uses that view to decide which control fired, and ButterKnife suppresses taps that
 * arrive too quickly.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DiscussViewClickListener3 extends DebouncingOnClickListener {
    final DiscussActivity_ViewBinding binding;
    final DiscussActivity activity;

    DiscussViewClickListener3(DiscussActivity_ViewBinding binding, DiscussActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
