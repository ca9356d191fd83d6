/*
 * Forwards debounced clicks to DownloadedActivity.onViewClicked, passing the clicked view so the
 * activity can tell which control fired. Repeat taps before the main thread's next queue pass are
 * dropped.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadedViewClickListener extends DebouncingOnClickListener {
    final DownloadedActivity activity;
    final DownloadedActivity_ViewBinding binding;

    DownloadedViewClickListener(DownloadedActivity_ViewBinding binding, DownloadedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
