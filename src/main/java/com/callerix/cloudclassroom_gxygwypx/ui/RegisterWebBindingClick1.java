/*
 * Debounced Butter Knife click listener for RegisterWebActivity that passes the tapped view to
 * onViewClicked; taps arriving before clicks are re-enabled on the main thread are dropped.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterWebBindingClick1 extends DebouncingOnClickListener {
    final RegisterWebActivity_ViewBinding binding;
    final RegisterWebActivity activity;

    RegisterWebBindingClick1(final RegisterWebActivity_ViewBinding binding, final RegisterWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClicked(view);
    }
}
