package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the activity. The ButterKnife debouncing base drops rapid repeat taps, and
 * all bound views share onViewClicked(View) on the activity.
 */
final class LearnInterestActivityClickListener2
  extends DebouncingOnClickListener
{
  final LearnInterestActivity_ViewBinding binding;
  final LearnInterestActivity activity;
  
  LearnInterestActivityClickListener2(LearnInterestActivity_ViewBinding paramLearnInterestActivity_ViewBinding, LearnInterestActivity paramLearnInterestActivity)
  {
    this.binding = paramLearnInterestActivity_ViewBinding;
    this.activity = paramLearnInterestActivity;
  }
  
  @Override
  public final void doClick(View paramView)
  {
    this.activity.onViewClicked(paramView);
  }
}
