/*
 * Load-more callback for the evaluation list: it asks the activity to load comments with argument
 * 1, then calls k() on the refresh layout.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

final class EvaluateLoadMoreListener
  implements b_2
{
  final EvaluateActivity activity;
  
  EvaluateLoadMoreListener(EvaluateActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a(@NonNull i refreshLayout)
  {
    this.activity.loadComments(1);
    refreshLayout.k();
  }
}
