/*
 * Forwards clicks on a view bound for the home subject screen to the activity's onViewClicked,
 * passing the tapped view along; the ButterKnife debouncing base class decides which clicks reach
 * doClick.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HomeSubjectActivityClickListener
  extends DebouncingOnClickListener
{
  final HomeSubjectActivity_ViewBinding binding;
  final HomeSubjectActivity activity;
  
  HomeSubjectActivityClickListener(HomeSubjectActivity_ViewBinding binding, HomeSubjectActivity activity)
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
