/*
 * Forwards a debounced click on a view bound by ClassDetailActivity_ViewBinding to
 * ClassDetailActivity.onViewClicked, passing the view so the handler can branch on it.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ClassDetailClickListenerA extends DebouncingOnClickListener {
    final ClassDetailActivity_ViewBinding binding;
    final ClassDetailActivity activity;

    ClassDetailClickListenerA(ClassDetailActivity_ViewBinding binding, ClassDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
