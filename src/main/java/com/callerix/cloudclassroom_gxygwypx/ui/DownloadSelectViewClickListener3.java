/*
 * Sends each debounced click to DownloadSelectActivity.onViewClicked together with the clicked
 * view. That method decides the action from the view, and taps arriving too quickly are
 * suppressed.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadSelectViewClickListener3 extends DebouncingOnClickListener {
    final DownloadSelectActivity activity;
    final DownloadSelectActivity_ViewBinding binding;

    DownloadSelectViewClickListener3(DownloadSelectActivity_ViewBinding binding, DownloadSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
