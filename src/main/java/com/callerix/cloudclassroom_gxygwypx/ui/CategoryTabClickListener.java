/*
 * Switches the subject tab: it clears the current data, records the tapped position, labels tvC
 * with that tab's categorytab and reloads.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.callerix.cloudclassroom_gxygwypx.bean.JCategoryBean;

final class CategoryTabClickListener implements BaseQuickAdapter.OnItemClickListener {
  final CategoryChildObjectActivity activity;

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    this.activity.clearData();
    // tabIndex is shared with CategoryItemClickListener, which resets it to 0 when a new category
    // is picked.
    this.activity.tabIndex = position;
    this.activity.tvC.setText(((JCategoryBean.SubjectTab)adapter.getItem(position)).categorytab);
    this.activity.requestData();
  }

  CategoryTabClickListener(CategoryChildObjectActivity activity) {
    this.activity = activity;
  }
}
