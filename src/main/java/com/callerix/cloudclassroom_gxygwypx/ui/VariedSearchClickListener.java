package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on a bound view of the varied search screen to onViewClicked. The
 * view goes along so the handler can branch on the control.
 */
final class VariedSearchClickListener extends DebouncingOnClickListener {
    final VariedSearchActivity_ViewBinding binding;
    final VariedSearchActivity activity;

    VariedSearchClickListener(VariedSearchActivity_ViewBinding binding, VariedSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
