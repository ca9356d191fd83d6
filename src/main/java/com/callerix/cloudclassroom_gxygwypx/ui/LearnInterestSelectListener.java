/*
 * Keeps the activity's selectedInterests in step with the flow layout's selection. On each change
 * it empties the list, then refills it with the interests at the selected positions.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.zhy.view.flowlayout.d_2;

import java.util.Iterator;
import java.util.Set;

final class LearnInterestSelectListener
  implements d_2
{
  final LearnInterestActivity activity;
  
  LearnInterestSelectListener(LearnInterestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a(Set<Integer> selectPosSet)
  {
    // Removing the list from itself empties it.
    this.activity.selectedInterests.removeAll(this.activity.selectedInterests);
    Iterator<Integer> iterator = selectPosSet.iterator();
    while (iterator.hasNext())
    {
      Integer position = iterator.next();
      this.activity.selectedInterests.add(this.activity.interests.get(position.intValue()));
    }
  }
}
