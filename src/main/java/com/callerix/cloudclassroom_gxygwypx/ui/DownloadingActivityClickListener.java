/*
 * Forwards clicks on a view bound for the downloading screen to the activity's onViewClicked,
 * passing the tapped view along; the ButterKnife debouncing base class decides which clicks reach
 * doClick.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadingActivityClickListener
  extends DebouncingOnClickListener
{
  final DownloadingActivity_ViewBinding binding;
  final DownloadingActivity activity;
  
  DownloadingActivityClickListener(DownloadingActivity_ViewBinding binding, DownloadingActivity activity)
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
