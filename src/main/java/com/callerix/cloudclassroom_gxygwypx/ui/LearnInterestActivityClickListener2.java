/*
 * Forwards clicks on a view bound for the learning-interest screen to the activity's
 * onViewClicked, passing the tapped view along; the ButterKnife debouncing base class decides
 * which clicks reach doClick.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LearnInterestActivityClickListener2
  extends DebouncingOnClickListener
{
  final LearnInterestActivity_ViewBinding binding;
  final LearnInterestActivity activity;
  
  LearnInterestActivityClickListener2(LearnInterestActivity_ViewBinding binding, LearnInterestActivity activity)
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
