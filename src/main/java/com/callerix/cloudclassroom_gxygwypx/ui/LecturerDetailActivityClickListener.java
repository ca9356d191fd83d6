package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder. It calls the no-argument onViewClicked, so the activity cannot tell
 * which bound view was tapped.
 */
final class LecturerDetailActivityClickListener
  extends DebouncingOnClickListener
{
  final LecturerDetailActivity_ViewBinding binding;
  final LecturerDetailActivity activity;
  
  LecturerDetailActivityClickListener(LecturerDetailActivity_ViewBinding paramLecturerDetailActivity_ViewBinding, LecturerDetailActivity paramLecturerDetailActivity)
  {
    this.binding = paramLecturerDetailActivity_ViewBinding;
    this.activity = paramLecturerDetailActivity;
  }
  
  @Override
  public final void doClick(View paramView)
  {
    this.activity.onViewClicked();
  }
}
