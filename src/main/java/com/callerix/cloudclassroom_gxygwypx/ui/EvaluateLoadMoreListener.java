package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

final class EvaluateLoadMoreListener
  implements b_2
{
  final EvaluateActivity activity;
  
  EvaluateLoadMoreListener(EvaluateActivity paramEvaluateActivity)
  {
    this.activity = paramEvaluateActivity;
  }
  
  @Override
  public final void a(@NonNull i paramRefreshLayout)
  {
    // Passes 1 and keeps the current list, unlike refresh, which clears it and passes 0.
    this.activity.loadComments(1);
    paramRefreshLayout.k();
  }
}
