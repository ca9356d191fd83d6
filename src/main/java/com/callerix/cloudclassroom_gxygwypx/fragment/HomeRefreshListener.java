/*
 * Home-screen refresh callback that calls m() on the refresh layout and then reloads the data with
 * HomeFragment.loadData.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

final class HomeRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void a_(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        refreshLayout.m();
        fragment.loadData();
    }
}
