/*
 * Second RegisterWebActivity click binding; it forwards the tapped view to the same onViewClicked
 * handler, and its DebouncingOnClickListener base drops rapid repeat taps.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterWebBindingClick2 extends DebouncingOnClickListener {
    final RegisterWebActivity_ViewBinding binding;
    final RegisterWebActivity activity;

    RegisterWebBindingClick2(final RegisterWebActivity_ViewBinding binding, final RegisterWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClicked(view);
    }
}
