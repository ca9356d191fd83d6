/*
 * Reloads the thematic class list when the user switches tabs, by storing the tab position in
 * selectedTab and passing it to loadList.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.design.widget.TabLayout;

final class ThematicClassTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final ThematicClassFragment fragment;

    ThematicClassTabSelectedListener(ThematicClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // selectedTab is written before loadList runs, so the field already holds the new tab
        // during the load.
        this.fragment.selectedTab = tab.getPosition();
        this.fragment.loadList(this.fragment.selectedTab);
    }

    /**
     * Leaving a tab or reselecting it does nothing, so tapping the current tab triggers no reload.
     */
    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
