/*
 * Debounced Butter Knife click listener for PhotoDetailActivity that forwards the tapped view to
 * onViewClicked, so the activity receives the view that triggered the click.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PhotoDetailBindingClick1 extends DebouncingOnClickListener {
    final PhotoDetailActivity_ViewBinding binding;
    final PhotoDetailActivity activity;

    PhotoDetailBindingClick1(final PhotoDetailActivity_ViewBinding binding, final PhotoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClicked(view);
    }
}
