/*
 * Wraps CategoryChildObjectActivity so that a debounced click on one bound view reaches
 * onViewClicked. The view itself is the only data passed, so the activity's handler must tell
 * views apart.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CategoryChildObjectClickListenerC extends DebouncingOnClickListener {
    final CategoryChildObjectActivity_ViewBinding binding;
    final CategoryChildObjectActivity activity;

    CategoryChildObjectClickListenerC(CategoryChildObjectActivity_ViewBinding binding, CategoryChildObjectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
