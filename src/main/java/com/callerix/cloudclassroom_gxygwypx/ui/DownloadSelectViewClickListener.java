/*
 * Forwards debounced clicks to DownloadSelectActivity.onViewClicked, passing the clicked view so
 * the activity can tell which control fired. ButterKnife drops a repeat tap made before the main
 * thread's next queue pass.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadSelectViewClickListener extends DebouncingOnClickListener {
    final DownloadSelectActivity activity;
    final DownloadSelectActivity_ViewBinding binding;

    DownloadSelectViewClickListener(DownloadSelectActivity_ViewBinding binding, DownloadSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
