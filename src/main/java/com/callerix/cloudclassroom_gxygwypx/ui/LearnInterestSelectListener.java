package com.callerix.cloudclassroom_gxygwypx.ui;

import com.zhy.view.flowlayout.d_2;

import java.util.Iterator;
import java.util.Set;

final class LearnInterestSelectListener
  implements d_2
{
  final LearnInterestActivity activity;
  
  LearnInterestSelectListener(LearnInterestActivity paramLearnInterestActivity)
  {
    this.activity = paramLearnInterestActivity;
  }
  
  @Override
  public final void a(Set<Integer> paramSet)
  {
    // The selection is rebuilt from scratch on each change. The set holds positions of all checked
    // tags, and each is mapped back through interests.
    this.activity.selectedInterests.removeAll(this.activity.selectedInterests);
    Iterator<Integer> localIterator = paramSet.iterator();
    while (localIterator.hasNext())
    {
      Integer localInteger = localIterator.next();
      this.activity.selectedInterests.add(this.activity.interests.get(localInteger.intValue()));
    }
  }
}
