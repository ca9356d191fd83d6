/*
 * Third RetrievePwCodeActivity click binding, identical in behaviour to the other two: a debounced
 * tap hands its view to onViewClick on the activity.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RetrievePwCodeBindingClick3 extends DebouncingOnClickListener {
    final RetrievePwCodeActivity_ViewBinding binding;
    final RetrievePwCodeActivity activity;

    RetrievePwCodeBindingClick3(final RetrievePwCodeActivity_ViewBinding binding, final RetrievePwCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClick(view);
    }
}
