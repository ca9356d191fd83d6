package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.yanyusong.y_divideritemdecoration.b_2;
import com.yanyusong.y_divideritemdecoration.c_2;
import com.yanyusong.y_divideritemdecoration.d_2;

final class EvaluateItemDecoration
  extends d_2
{
  final EvaluateActivity activity;
  
  EvaluateItemDecoration(EvaluateActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public final b_2 a(int itemPosition)
  {
    // Every position gets the same divider because itemPosition is unused. This differs from
    // LearnRecordItemDecoration only in the last argument: 100 here, 0 there.
    return new c_2().a(true, MyApplication.getResColor(R.color.colorBg), 1.0F, 100.0F).b();
  }
}
