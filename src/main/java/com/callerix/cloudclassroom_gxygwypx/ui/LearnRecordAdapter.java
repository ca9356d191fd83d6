/*
 * Binds learning records to a list using the item_record_text layout; each row shows only the
 * record's title in its tv view, and the constructor's list becomes the adapter's data.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecordBean;

import java.util.List;

final class LearnRecordAdapter
  extends BaseQuickAdapter<JRecordBean.RecordBean, BaseViewHolder>
{
  final LearnRecordActivity activity;
  
  LearnRecordAdapter(LearnRecordActivity activity, List list)
  {
    super(R.layout.item_record_text, list);
    this.activity = activity;
  }
  
  @Override
  protected final void convert(BaseViewHolder helper, JRecordBean.RecordBean item)
  {
    helper.setText(R.id.tv, item.title);
  }
}
