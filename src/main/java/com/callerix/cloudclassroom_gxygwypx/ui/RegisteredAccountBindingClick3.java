/*
 * Third RegisteredAccountActivity click binding; it routes a debounced tap and its view to the
 * same onViewClick handler as the other two bindings.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisteredAccountBindingClick3 extends DebouncingOnClickListener {
    final RegisteredAccountActivity_ViewBinding binding;
    final RegisteredAccountActivity activity;

    RegisteredAccountBindingClick3(final RegisteredAccountActivity_ViewBinding binding, final RegisteredAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClick(view);
    }
}
