/*
 * Reloads the advanced search results whenever a tab is selected, storing the search type on the
 * activity first; reselecting or leaving a tab does nothing.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.design.widget.TabLayout;

final class AdvancedSearchTabListener
  implements TabLayout.OnTabSelectedListener
{
  final AdvancedSearchActivity activity;
  
  AdvancedSearchTabListener(AdvancedSearchActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onTabReselected(TabLayout.Tab tab) {}
  
  @Override
  public final void onTabSelected(TabLayout.Tab tab)
  {
    // Tab positions start at zero, so the first tab gives search type 1.
    this.activity.searchType = (tab.getPosition() + 1);
    this.activity.loadSearchResults(this.activity.searchType);
  }
  
  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {}
}
