/*
 * Sends each debounced click to DownloadedActivity.onViewClicked along with the clicked view. The
 * activity picks the action from that view, and taps arriving too fast are suppressed.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadedViewClickListener3 extends DebouncingOnClickListener {
    final DownloadedActivity activity;
    final DownloadedActivity_ViewBinding binding;

    DownloadedViewClickListener3(DownloadedActivity_ViewBinding binding, DownloadedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
