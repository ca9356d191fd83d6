/*
 * Handles a tap in the year list. It clears the shown data, stores the tapped year as
 * selectedYear, shows it in tvB and requests data again.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

final class CategoryNameClickListener implements BaseQuickAdapter.OnItemClickListener {
  final CategoryChildObjectActivity activity;

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    this.activity.clearData();
    // The position indexes activity.years directly, so the adapter's list must match years in the
    // same order.
    this.activity.selectedYear = (String)this.activity.years.get(position);
    this.activity.tvB.setText(this.activity.selectedYear);
    this.activity.requestData();
  }

  CategoryNameClickListener(CategoryChildObjectActivity activity) {
    this.activity = activity;
  }
}
