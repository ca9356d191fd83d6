/*
 * Debounced Butter Knife click listener that calls ScannerActivity.onViewClicked() without the
 * tapped view, so the handler gets no information about which view fired.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ScannerBindingClick extends DebouncingOnClickListener {
    final ScannerActivity_ViewBinding binding;
    final ScannerActivity activity;

    ScannerBindingClick(final ScannerActivity_ViewBinding binding, final ScannerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClicked();
    }
}
