/*
 * Second click relay for ClassDetailActivity: doClick passes the clicked view to the same
 * onViewClicked method as its sibling, after the base class filters repeats.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ClassDetailClickListenerB extends DebouncingOnClickListener {
    final ClassDetailActivity_ViewBinding binding;
    final ClassDetailActivity activity;

    ClassDetailClickListenerB(ClassDetailActivity_ViewBinding binding, ClassDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
