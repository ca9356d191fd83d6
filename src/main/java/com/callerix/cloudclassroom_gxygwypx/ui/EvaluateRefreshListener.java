package com.callerix.cloudclassroom_gxygwypx.ui;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d_2;

final class EvaluateRefreshListener
  implements d_2
{
  final EvaluateActivity activity;
  
  EvaluateRefreshListener(EvaluateActivity paramEvaluateActivity)
  {
    this.activity = paramEvaluateActivity;
  }
  
  @Override
  public final void a_(i paramRefreshLayout)
  {
    // Clears the existing comments before reloading with 0. The load-more listener passes 1 and
    // keeps the list.
    this.activity.comments.clear();
    this.activity.page = 1;
    this.activity.loadComments(0);
    paramRefreshLayout.m();
  }
}
