/*
 * Forwards a debounced click on a view bound by EvaluateActivity_ViewBinding to
 * EvaluateActivity.onViewClicked, passing the clicked view along.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommentClickListenerA extends DebouncingOnClickListener {
    final EvaluateActivity_ViewBinding binding;
    final EvaluateActivity activity;

    CommentClickListenerA(EvaluateActivity_ViewBinding binding, EvaluateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
