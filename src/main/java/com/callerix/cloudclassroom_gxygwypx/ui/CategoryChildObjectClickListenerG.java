/*
 * Delivers clicks from one more bound CategoryChildObjectActivity view to onViewClicked. doClick
 * does nothing besides forwarding the view, so any change in behaviour belongs in the activity's
 * handler.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CategoryChildObjectClickListenerG extends DebouncingOnClickListener {
    final CategoryChildObjectActivity_ViewBinding binding;
    final CategoryChildObjectActivity activity;

    CategoryChildObjectClickListenerG(CategoryChildObjectActivity_ViewBinding binding, CategoryChildObjectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
