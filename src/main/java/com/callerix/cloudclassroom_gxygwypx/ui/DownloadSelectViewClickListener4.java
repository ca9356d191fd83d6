/*
 * Hands clicks to DownloadSelectActivity.onViewClicked, passing the view that was tapped.
 * ButterKnife's base class lets only the first of several quick taps through to doClick.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadSelectViewClickListener4 extends DebouncingOnClickListener {
    final DownloadSelectActivity activity;
    final DownloadSelectActivity_ViewBinding binding;

    DownloadSelectViewClickListener4(DownloadSelectActivity_ViewBinding binding, DownloadSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
