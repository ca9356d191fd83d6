/*
 * Debounced Butter Knife click listener that calls ResourceAActivity.onViewClicked() without the
 * tapped view, so that handler cannot tell which bound view was pressed.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ResourceABindingClick extends DebouncingOnClickListener {
    final ResourceAActivity_ViewBinding binding;
    final ResourceAActivity activity;

    ResourceABindingClick(final ResourceAActivity_ViewBinding binding, final ResourceAActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View view) {
        activity.onViewClicked();
    }
}
