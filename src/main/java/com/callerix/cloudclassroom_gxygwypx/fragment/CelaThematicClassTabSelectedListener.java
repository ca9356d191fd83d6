/*
 * Reloads the thematic class list when the user switches tabs, by storing the new tab position on
 * the fragment and passing it to loadClasses.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.design.widget.TabLayout;

final class CelaThematicClassTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final CelaThematicClassFragment fragment;

    CelaThematicClassTabSelectedListener(CelaThematicClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // tabIndex is written before the load, so the fragment's field already holds the new tab
        // while loadClasses runs.
        this.fragment.tabIndex = tab.getPosition();
        this.fragment.loadClasses(this.fragment.tabIndex);
    }

    /**
     * Leaving a tab or tapping the current tab again does nothing, so neither one triggers a
     * reload.
     */
    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // android.support.design.widget.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
