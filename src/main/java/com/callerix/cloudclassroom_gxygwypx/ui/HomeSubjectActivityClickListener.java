package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the activity. The ButterKnife debouncing base drops rapid repeat taps, and
 * every bound view reaches the same onViewClicked(View).
 */
final class HomeSubjectActivityClickListener
  extends DebouncingOnClickListener
{
  final HomeSubjectActivity_ViewBinding binding;
  final HomeSubjectActivity activity;
  
  HomeSubjectActivityClickListener(HomeSubjectActivity_ViewBinding paramHomeSubjectActivity_ViewBinding, HomeSubjectActivity paramHomeSubjectActivity)
  {
    this.binding = paramHomeSubjectActivity_ViewBinding;
    this.activity = paramHomeSubjectActivity;
  }
  
  @Override
  public final void doClick(View paramView)
  {
    this.activity.onViewClicked(paramView);
  }
}
