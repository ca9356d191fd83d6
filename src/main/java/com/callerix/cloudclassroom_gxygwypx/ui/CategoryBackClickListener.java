/*
 * Hands a debounced click to CategoryChildObjectActivity.onViewClicked, which decides what to do
 * from the view passed in. Repeat clicks that arrive too quickly are dropped by the base class,
 * and the binding is only stored.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CategoryBackClickListener extends DebouncingOnClickListener {
  final CategoryChildObjectActivity_ViewBinding binding;

  final CategoryChildObjectActivity activity;

  CategoryBackClickListener(CategoryChildObjectActivity_ViewBinding binding, CategoryChildObjectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
