/*
 * Routes taps through ButterKnife's debouncing base class to DownloadedActivity.onViewClicked with
 * the tapped view. The activity branches on that view, and quick repeat taps produce one call.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadedViewClickListener2 extends DebouncingOnClickListener {
    final DownloadedActivity activity;
    final DownloadedActivity_ViewBinding binding;

    DownloadedViewClickListener2(DownloadedActivity_ViewBinding binding, DownloadedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
