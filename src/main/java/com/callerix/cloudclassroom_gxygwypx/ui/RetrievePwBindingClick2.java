/*
 * Second RetrievePwActivity click binding, the same as the first: a debounced tap forwards its
 * view to onViewClick so one handler serves both views.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RetrievePwBindingClick2 extends DebouncingOnClickListener {
    final RetrievePwActivity_ViewBinding binding;
    final RetrievePwActivity activity;

    RetrievePwBindingClick2(final RetrievePwActivity_ViewBinding binding, final RetrievePwActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClick(view);
    }
}
