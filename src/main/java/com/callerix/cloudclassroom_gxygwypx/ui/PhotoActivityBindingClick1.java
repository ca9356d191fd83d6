/*
 * Butter Knife click listener that hands the tapped view to PhotoActivity.onViewClicked; the
 * DebouncingOnClickListener base ignores a further tap that arrives before the main thread
 * re-enables clicks.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PhotoActivityBindingClick1 extends DebouncingOnClickListener {
    final PhotoActivity_ViewBinding binding;
    final PhotoActivity activity;

    PhotoActivityBindingClick1(final PhotoActivity_ViewBinding binding, final PhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClicked(view);
    }
}
