/*
 * Forwards clicks on a view bound for the learning-record screen to onViewClicked, which takes no
 * view, so the handler cannot tell controls apart; the debouncing base class filters clicks.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LearnRecordActivityClickListener
  extends DebouncingOnClickListener
{
  final LearnRecordActivity_ViewBinding binding;
  final LearnRecordActivity activity;
  
  LearnRecordActivityClickListener(LearnRecordActivity_ViewBinding binding, LearnRecordActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onViewClicked();
  }
}
