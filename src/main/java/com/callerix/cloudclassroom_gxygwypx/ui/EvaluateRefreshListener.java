/*
 * Pull-to-refresh callback for the evaluation list: it empties the comments and resets page to 1
 * before loading with argument 0, then calls m() on the layout.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d_2;

final class EvaluateRefreshListener
  implements d_2
{
  final EvaluateActivity activity;
  
  EvaluateRefreshListener(EvaluateActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a_(i refreshLayout)
  {
    this.activity.comments.clear();
    this.activity.page = 1;
    this.activity.loadComments(0);
    refreshLayout.m();
  }
}
