/*
 * Hands clicks to DownloadedActivity.onViewClicked, passing the tapped view. ButterKnife's base
 * class lets only the first of several rapid taps reach doClick.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadedViewClickListener4 extends DebouncingOnClickListener {
    final DownloadedActivity activity;
    final DownloadedActivity_ViewBinding binding;

    DownloadedViewClickListener4(DownloadedActivity_ViewBinding binding, DownloadedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
