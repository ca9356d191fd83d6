/*
 * Lists plain strings, one per row of layout_category_year, writing each into that row's tv view.
 * A non-String item makes the cast in convert throw ClassCastException.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;

import java.util.List;

final class CategoryStringAdapter extends BaseQuickAdapter {
  final CategoryChildObjectActivity activity;

  CategoryStringAdapter(CategoryChildObjectActivity activity, List list) {
    super(R.layout.layout_category_year, list);
    this.activity = activity;
  }

  @Override
  protected final void convert(BaseViewHolder holder, Object item) {
    holder.setText(R.id.tv, (String)item);
  }
}
