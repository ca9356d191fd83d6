/*
 * Third RegisterWebActivity click binding, identical in behaviour to the other two: a debounced
 * tap sends its view to onViewClicked on the activity.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterWebBindingClick3 extends DebouncingOnClickListener {
    final RegisterWebActivity_ViewBinding binding;
    final RegisterWebActivity activity;

    RegisterWebBindingClick3(final RegisterWebActivity_ViewBinding binding, final RegisterWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClicked(view);
    }
}
