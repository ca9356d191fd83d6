/*
 * Sends debounced clicks on one of CategoryChildObjectActivity's bound views to its common
 * onViewClicked method. The same handler serves the sibling listeners, so the view argument
 * identifies the source.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CategoryChildObjectClickListenerE extends DebouncingOnClickListener {
    final CategoryChildObjectActivity_ViewBinding binding;
    final CategoryChildObjectActivity activity;

    CategoryChildObjectClickListenerE(CategoryChildObjectActivity_ViewBinding binding, CategoryChildObjectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
