/*
 * Reloads the smart party building home data when its refresh callback runs.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

final class SmartPartyBuildingHomeRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final SmartPartyBuildingHomeFragment fragment;

    SmartPartyBuildingHomeRefreshListener(SmartPartyBuildingHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a_(com.scwang.smartrefresh.layout.a.i refreshlayout) {
        // The call on refreshlayout runs first, and loadData starts only after it returns.
        refreshlayout.m();
        this.fragment.loadData();
    }
}
