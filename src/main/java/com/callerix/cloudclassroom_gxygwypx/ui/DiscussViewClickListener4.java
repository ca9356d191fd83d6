/*
 * Routes taps through ButterKnife's debouncing base class to DiscussActivity.onViewClicked,
 * passing the clicked view. A second tap before the main thread next runs its queue is ignored.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DiscussViewClickListener4 extends DebouncingOnClickListener {
    final DiscussActivity_ViewBinding binding;
    final DiscussActivity activity;

    DiscussViewClickListener4(DiscussActivity_ViewBinding binding, DiscussActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
