/*
 * Forwards debounced clicks to DownloadManageActivity.onViewClicked, passing the clicked view so
 * the activity can tell which control fired. ButterKnife's base class ignores a repeat tap before
 * the main thread's next queue pass.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadManageViewClickListener extends DebouncingOnClickListener {
    final DownloadManageActivity activity;
    final DownloadManageActivity_ViewBinding binding;

    DownloadManageViewClickListener(DownloadManageActivity_ViewBinding binding, DownloadManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
