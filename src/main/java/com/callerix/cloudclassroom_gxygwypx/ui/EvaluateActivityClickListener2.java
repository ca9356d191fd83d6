package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EvaluateActivityClickListener2
  extends DebouncingOnClickListener
{
  final EvaluateActivity_ViewBinding binding;
  final EvaluateActivity activity;
  
  EvaluateActivityClickListener2(EvaluateActivity_ViewBinding paramEvaluateActivity_ViewBinding, EvaluateActivity paramEvaluateActivity)
  {
    this.binding = paramEvaluateActivity_ViewBinding;
    this.activity = paramEvaluateActivity;
  }
  
  @Override
  public final void doClick(View paramView)
  {
    this.activity.onViewClicked(paramView);
  }
}
