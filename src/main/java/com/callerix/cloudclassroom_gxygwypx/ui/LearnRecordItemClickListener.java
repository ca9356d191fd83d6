/*
 * Opens a tapped learning record in BaseWebActivity, passing the record's url and title, type 1,
 * and this listener's whole item list under the key year.
 */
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
  
  LearnRecordItemClickListener(LearnRecordActivity activity, List items)
  {
    this.activity = activity;
    this.items = items;
  }
  
  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    JRecordBean.RecordBean recordBean = (JRecordBean.RecordBean)adapter.getItem(position);
    Intent intent = new Intent(this.activity, BaseWebActivity.class);
    intent.putExtra("url", recordBean.url);
    intent.putExtra("title", recordBean.title);
    intent.putExtra("type", 1);
    // The cast needs a list type that implements Serializable, such as ArrayList, and its elements
    // must also serialize when the intent is sent.
    intent.putExtra("year", (Serializable)this.items);
    this.activity.startActivity(intent);
  }
}
