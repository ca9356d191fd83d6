/*
 * Second RetrievePwCodeActivity click binding; it forwards the tapped view to the same onViewClick
 * handler, and its base ignores taps made before clicks are re-enabled.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RetrievePwCodeBindingClick2 extends DebouncingOnClickListener {
    final RetrievePwCodeActivity_ViewBinding binding;
    final RetrievePwCodeActivity activity;

    RetrievePwCodeBindingClick2(final RetrievePwCodeActivity_ViewBinding binding, final RetrievePwCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClick(view);
    }
}
