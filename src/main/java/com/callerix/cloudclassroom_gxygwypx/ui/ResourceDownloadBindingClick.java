/*
 * Debounced Butter Knife click listener for ResourceDownloadActivity that forwards the tapped view
 * to onViewClicked; a second tap before clicks are re-enabled on the main thread is dropped.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ResourceDownloadBindingClick extends DebouncingOnClickListener {
    final ResourceDownloadActivity_ViewBinding binding;
    final ResourceDownloadActivity activity;

    ResourceDownloadBindingClick(final ResourceDownloadActivity_ViewBinding binding, final ResourceDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClicked(view);
    }
}
