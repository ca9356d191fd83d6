/*
 * One of three identical debounced listeners that each send their view to
 * BaseWebActivity.onViewClicked. Only the view given to the handler tells the clicks apart, and
 * the binding is kept but unused here.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BaseWebSecondClickListener extends DebouncingOnClickListener {
  final BaseWebActivity_ViewBinding binding;

  final BaseWebActivity activity;

  BaseWebSecondClickListener(BaseWebActivity_ViewBinding binding, BaseWebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
