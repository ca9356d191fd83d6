/*
 * Relays clicks from a view bound by CategoryChildObjectActivity_ViewBinding to the activity's
 * shared onViewClicked handler. The debouncing base class calls doClick, which passes the view on
 * unchanged.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CategoryChildObjectClickListenerA extends DebouncingOnClickListener {
    final CategoryChildObjectActivity_ViewBinding binding;
    final CategoryChildObjectActivity activity;

    CategoryChildObjectClickListenerA(CategoryChildObjectActivity_ViewBinding binding, CategoryChildObjectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
