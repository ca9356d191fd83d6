/*
 * Forwards clicks on a view bound for the lecturer detail screen to onViewClicked, which takes no
 * view, so the handler cannot tell controls apart; the debouncing base class filters clicks.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LecturerDetailActivityClickListener
  extends DebouncingOnClickListener
{
  final LecturerDetailActivity_ViewBinding binding;
  final LecturerDetailActivity activity;
  
  LecturerDetailActivityClickListener(LecturerDetailActivity_ViewBinding binding, LecturerDetailActivity activity)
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
