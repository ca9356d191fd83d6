/*
 * Debounced Butter Knife click listener for RetrievePwCodeActivity that passes the tapped view to
 * onViewClick; rapid repeat taps are dropped by the DebouncingOnClickListener base.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RetrievePwCodeBindingClick1 extends DebouncingOnClickListener {
    final RetrievePwCodeActivity_ViewBinding binding;
    final RetrievePwCodeActivity activity;

    RetrievePwCodeBindingClick1(final RetrievePwCodeActivity_ViewBinding binding, final RetrievePwCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClick(view);
    }
}
