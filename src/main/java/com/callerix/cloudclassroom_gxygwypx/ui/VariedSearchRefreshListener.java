package com.callerix.cloudclassroom_gxygwypx.ui;

/**
 * Refresh callback of the results layout. It reloads with loadResults(0), the same call a new
 * keyword search makes, and then calls m on the layout.
 */
final class VariedSearchRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final VariedSearchActivity activity;

    VariedSearchRefreshListener(VariedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a_(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        activity.loadResults(0);
        refreshLayout.m();
    }
}
