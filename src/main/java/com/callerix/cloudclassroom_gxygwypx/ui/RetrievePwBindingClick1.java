/*
 * Debounced Butter Knife click listener for RetrievePwActivity that sends the tapped view to
 * onViewClick; taps arriving before clicks are re-enabled are ignored.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RetrievePwBindingClick1 extends DebouncingOnClickListener {
    final RetrievePwActivity_ViewBinding binding;
    final RetrievePwActivity activity;

    RetrievePwBindingClick1(final RetrievePwActivity_ViewBinding binding, final RetrievePwActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClick(view);
    }
}
