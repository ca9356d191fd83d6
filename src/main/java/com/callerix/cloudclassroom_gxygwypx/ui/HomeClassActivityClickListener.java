/*
 * Forwards clicks on a view bound for the home class screen to the activity's onViewClicked,
 * passing the tapped view along; the ButterKnife debouncing base class decides which clicks reach
 * doClick.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HomeClassActivityClickListener
  extends DebouncingOnClickListener
{
  final HomeClassActivity_ViewBinding binding;
  final HomeClassActivity activity;
  
  HomeClassActivityClickListener(HomeClassActivity_ViewBinding binding, HomeClassActivity activity)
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
