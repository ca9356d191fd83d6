/*
 * One of several identical listeners for CategoryChildObjectActivity. When the debouncing base
 * class calls doClick, it hands the clicked view to onViewClicked, which can branch on that view.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CategoryChildObjectClickListenerB extends DebouncingOnClickListener {
    final CategoryChildObjectActivity_ViewBinding binding;
    final CategoryChildObjectActivity activity;

    CategoryChildObjectClickListenerB(CategoryChildObjectActivity_ViewBinding binding, CategoryChildObjectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
