package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click to the reading screen's onViewClicked. That handler takes no view, so
 * any view bound here triggers the same action.
 */
final class X5ReadClickListener extends DebouncingOnClickListener {
    final X5ReadActivity_ViewBinding binding;
    final X5ReadActivity activity;

    X5ReadClickListener(X5ReadActivity_ViewBinding binding, X5ReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked();
    }
}
