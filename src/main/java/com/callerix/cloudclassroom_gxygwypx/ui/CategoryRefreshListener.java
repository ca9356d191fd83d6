/*
 * Refresh callback for the SmartRefreshLayout library. It requests fresh data from the activity
 * and then calls l() on the layout that fired the callback.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

final class CategoryRefreshListener implements com.scwang.smartrefresh.layout.c.b_2 {
  final CategoryChildObjectActivity activity;

  CategoryRefreshListener(CategoryChildObjectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(@NonNull com.scwang.smartrefresh.layout.a.i refreshLayout) {
    this.activity.requestData();
    refreshLayout.l();
  }
}
