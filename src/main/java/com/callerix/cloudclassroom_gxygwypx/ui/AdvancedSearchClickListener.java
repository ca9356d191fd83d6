/*
 * Passes a tapped view to the advanced search screen's onViewClicked. The ButterKnife base class
 * only lets the first of several rapid taps reach doClick. The view goes along so the screen can
 * branch on which control was pressed.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AdvancedSearchClickListener extends DebouncingOnClickListener {
    final AdvancedSearchActivity_ViewBinding binding;
    final AdvancedSearchActivity activity;

    AdvancedSearchClickListener(AdvancedSearchActivity_ViewBinding binding, AdvancedSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
