/*
 * Second click relay for EvaluateActivity: doClick hands the view to the same onViewClicked
 * handler, which has to tell the two sources apart.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommentClickListenerB extends DebouncingOnClickListener {
    final EvaluateActivity_ViewBinding binding;
    final EvaluateActivity activity;

    CommentClickListenerB(EvaluateActivity_ViewBinding binding, EvaluateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
