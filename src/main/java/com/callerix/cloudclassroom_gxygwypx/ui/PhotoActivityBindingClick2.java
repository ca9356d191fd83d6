/*
 * Second Butter Knife click listener for PhotoActivity: like the first, it passes the tapped view
 * to onViewClicked, and its debouncing base skips repeat taps until clicks are re-enabled.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PhotoActivityBindingClick2 extends DebouncingOnClickListener {
    final PhotoActivity_ViewBinding binding;
    final PhotoActivity activity;

    PhotoActivityBindingClick2(final PhotoActivity_ViewBinding binding, final PhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClicked(view);
    }
}
