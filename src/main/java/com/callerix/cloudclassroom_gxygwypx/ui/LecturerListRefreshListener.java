/*
 * Load-more callback for the lecturer list: it raises the activity's page counter by one before
 * calling loadLecturers, so that call sees the new page number.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

final class LecturerListRefreshListener
  implements b_2
{
  final LecturerListActivity activity;
  
  LecturerListRefreshListener(LecturerListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a(@NonNull i refreshLayout)
  {
    this.activity.page++;
    this.activity.loadLecturers();
  }
}
