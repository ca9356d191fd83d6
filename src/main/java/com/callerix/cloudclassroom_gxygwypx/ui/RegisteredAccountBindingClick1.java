/*
 * Debounced Butter Knife click listener for RegisteredAccountActivity; it forwards the tapped view
 * to onViewClick, which is not onViewClicked, and taps that arrive before clicks are re-enabled
 * are ignored.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisteredAccountBindingClick1 extends DebouncingOnClickListener {
    final RegisteredAccountActivity_ViewBinding binding;
    final RegisteredAccountActivity activity;

    RegisteredAccountBindingClick1(final RegisteredAccountActivity_ViewBinding binding, final RegisteredAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClick(view);
    }
}
