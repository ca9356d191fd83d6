/*
 * Routes taps through ButterKnife's debouncing base class to DownloadSelectActivity.onViewClicked
 * with the tapped view. The activity branches on that view, and rapid repeat taps produce only one
 * call.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadSelectViewClickListener2 extends DebouncingOnClickListener {
    final DownloadSelectActivity activity;
    final DownloadSelectActivity_ViewBinding binding;

    DownloadSelectViewClickListener2(DownloadSelectActivity_ViewBinding binding, DownloadSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
