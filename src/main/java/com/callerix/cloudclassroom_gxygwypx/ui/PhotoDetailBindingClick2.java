/*
 * Another debounced Butter Knife listener for PhotoDetailActivity; it does the same as the first,
 * passing the tapped view unchanged to onViewClicked so one handler serves both bindings.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PhotoDetailBindingClick2 extends DebouncingOnClickListener {
    final PhotoDetailActivity_ViewBinding binding;
    final PhotoDetailActivity activity;

    PhotoDetailBindingClick2(final PhotoDetailActivity_ViewBinding binding, final PhotoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View p0) {
        activity.onViewClicked(p0);
    }
}
