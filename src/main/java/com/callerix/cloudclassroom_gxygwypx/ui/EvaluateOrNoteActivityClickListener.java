package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the activity. The ButterKnife debouncing base drops rapid repeat taps, and
 * all bound views share onViewClicked(View) on the activity.
 */
final class EvaluateOrNoteActivityClickListener
  extends DebouncingOnClickListener
{
  final EvaluateOrNoteActivity_ViewBinding binding;
  final EvaluateOrNoteActivity activity;
  
  EvaluateOrNoteActivityClickListener(EvaluateOrNoteActivity_ViewBinding binding, EvaluateOrNoteActivity activity)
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
