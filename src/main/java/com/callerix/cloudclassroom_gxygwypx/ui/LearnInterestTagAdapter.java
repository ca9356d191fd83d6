/*
 * Gives the flow layout one tag view per interest: each item is cast to InterestBean and shown as
 * a TextView, inflated from item_interest_tv, that holds the interest name.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JStudyInterestBean;
import com.zhy.view.flowlayout.a_2;

import java.util.List;

final class LearnInterestTagAdapter
  extends a_2
{
  final LearnInterestActivity activity;
  
  LearnInterestTagAdapter(LearnInterestActivity activity, List list)
  {
    super(list);
    this.activity = activity;
  }
  
  @Override
  public final View a(Object item)
  {
    JStudyInterestBean.InterestBean interest = (JStudyInterestBean.InterestBean)item;
    // Passing the flow layout as parent with attach false applies its layout params without adding
    // the view.
    TextView textView = (TextView)LayoutInflater.from(this.activity).inflate(R.layout.item_interest_tv, this.activity.mFlowLayout, false);
    textView.setText(interest.interest_name);
    return textView;
  }
}
