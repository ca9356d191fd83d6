/*
 * Second RegisteredAccountActivity click binding; like the first, it sends the tapped view to
 * onViewClick, and its debouncing base drops rapid repeat taps on any bound view.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisteredAccountBindingClick2 extends DebouncingOnClickListener {
    final RegisteredAccountActivity_ViewBinding binding;
    final RegisteredAccountActivity activity;

    RegisteredAccountBindingClick2(final RegisteredAccountActivity_ViewBinding binding, final RegisteredAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClick(view);
    }
}
