package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the activity. The ButterKnife debouncing base drops rapid repeat taps, and
 * every bound view reaches the same onViewClicked(View).
 */
final class DownloadingActivityClickListener5
  extends DebouncingOnClickListener
{
  final DownloadingActivity_ViewBinding binding;
  final DownloadingActivity activity;
  
  DownloadingActivityClickListener5(DownloadingActivity_ViewBinding paramDownloadingActivity_ViewBinding, DownloadingActivity paramDownloadingActivity)
  {
    this.binding = paramDownloadingActivity_ViewBinding;
    this.activity = paramDownloadingActivity;
  }
  
  @Override
  public final void doClick(View paramView)
  {
    this.activity.onViewClicked(paramView);
  }
}
