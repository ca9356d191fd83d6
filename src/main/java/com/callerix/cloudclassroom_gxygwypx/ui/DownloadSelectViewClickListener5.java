/*
 * Passes debounced clicks on to DownloadSelectActivity.onViewClicked with the clicked view, which
 * the activity uses to choose the action. A second tap before the main thread's next pass is
 * ignored.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadSelectViewClickListener5 extends DebouncingOnClickListener {
    final DownloadSelectActivity activity;
    final DownloadSelectActivity_ViewBinding binding;

    DownloadSelectViewClickListener5(DownloadSelectActivity_ViewBinding binding, DownloadSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
