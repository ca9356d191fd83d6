package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder. It calls the no-argument onViewClicked, so the activity cannot tell
 * which bound view was tapped.
 */
final class LearnRecordActivityClickListener
  extends DebouncingOnClickListener
{
  final LearnRecordActivity_ViewBinding binding;
  final LearnRecordActivity activity;
  
  LearnRecordActivityClickListener(LearnRecordActivity_ViewBinding paramLearnRecordActivity_ViewBinding, LearnRecordActivity paramLearnRecordActivity)
  {
    this.binding = paramLearnRecordActivity_ViewBinding;
    this.activity = paramLearnRecordActivity;
  }
  
  @Override
  public final void doClick(View paramView)
  {
    this.activity.onViewClicked();
  }
}
