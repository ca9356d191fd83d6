package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecordBean;

import java.io.Serializable;
import java.util.List;

final class LearnRecordItemClickListener
  implements BaseQuickAdapter.OnItemClickListener
{
  final LearnRecordActivity activity;
  final List items;
  
  LearnRecordItemClickListener(LearnRecordActivity paramLearnRecordActivity, List paramList)
  {
    this.activity = paramLearnRecordActivity;
    this.items = paramList;
  }
  
  @Override
  public final void onItemClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int paramInt)
  {
    // The clicked record comes from the adapter; items is passed on whole.
    JRecordBean.RecordBean localRecordBean = (JRecordBean.RecordBean)paramBaseQuickAdapter.getItem(paramInt);
    Intent localIntent = new Intent(this.activity, BaseWebActivity.class);
    localIntent.putExtra("url", localRecordBean.url);
    localIntent.putExtra("title", localRecordBean.title);
    localIntent.putExtra("type", 1);
    // items must actually be Serializable, such as an ArrayList, or this cast throws. A very large
    // list can exceed the Intent transaction size limit.
    localIntent.putExtra("year", (Serializable)this.items);
    this.activity.startActivity(localIntent);
  }
}
