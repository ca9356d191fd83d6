package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the activity. The ButterKnife debouncing base drops rapid repeat taps, and
 * every bound view reaches the same onViewClicked(View).
 */
final class HomeClassActivityClickListener
  extends DebouncingOnClickListener
{
  final HomeClassActivity_ViewBinding binding;
  final HomeClassActivity activity;
  
  HomeClassActivityClickListener(HomeClassActivity_ViewBinding paramHomeClassActivity_ViewBinding, HomeClassActivity paramHomeClassActivity)
  {
    this.binding = paramHomeClassActivity_ViewBinding;
    this.activity = paramHomeClassActivity;
  }
  
  @Override
  public final void doClick(View paramView)
  {
    this.activity.onViewClicked(paramView);
  }
}
