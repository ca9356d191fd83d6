/*
 * Passes clicks through ButterKnife's debouncing base class to
 * DownloadManageActivity.onViewClicked along with the tapped view. That method branches on the
 * view, and rapid repeat taps produce a single call.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadManageViewClickListener2 extends DebouncingOnClickListener {
    final DownloadManageActivity activity;
    final DownloadManageActivity_ViewBinding binding;

    DownloadManageViewClickListener2(DownloadManageActivity_ViewBinding binding, DownloadManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
