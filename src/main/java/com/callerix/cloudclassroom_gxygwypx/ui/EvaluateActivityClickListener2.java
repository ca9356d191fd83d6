/*
 * Forwards clicks on a view bound for the evaluation screen to the activity's onViewClicked,
 * passing the tapped view along; the ButterKnife debouncing base class decides which clicks reach
 * doClick.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EvaluateActivityClickListener2
  extends DebouncingOnClickListener
{
  final EvaluateActivity_ViewBinding binding;
  final EvaluateActivity activity;
  
  EvaluateActivityClickListener2(EvaluateActivity_ViewBinding binding, EvaluateActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onViewClicked(view);
  }
}
