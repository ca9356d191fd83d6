package com.callerix.cloudclassroom_gxygwypx.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JCategoryBean;

import java.util.List;

/**
 * Renders JCategoryBean.SubjectTab items by categorytab. An item of any other type throws on the
 * cast.
 */
final class CategoryYearAdapter extends BaseQuickAdapter {
  final CategoryChildObjectActivity activity;

  CategoryYearAdapter(CategoryChildObjectActivity activity, List list) {
    super(R.layout.layout_category_year, list);
    this.activity = activity;
  }

  @Override
  protected final void convert(BaseViewHolder holder, Object item) {
    holder.setText(R.id.tv, ((JCategoryBean.SubjectTab)item).categorytab);
  }
}
