/*
 * Passes debounced clicks to DownloadedActivity.onViewClicked with the clicked view, which the
 * activity uses to choose what to do. A second tap before the next main-thread pass is ignored.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadedViewClickListener5 extends DebouncingOnClickListener {
    final DownloadedActivity activity;
    final DownloadedActivity_ViewBinding binding;

    DownloadedViewClickListener5(DownloadedActivity_ViewBinding binding, DownloadedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
