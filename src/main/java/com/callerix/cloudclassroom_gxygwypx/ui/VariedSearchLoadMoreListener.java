package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

/**
 * Load-more callback of the results refresh layout. It calls the activity's loadResults with 1,
 * where refresh and a new search pass 0, and then calls k on the layout.
 */
final class VariedSearchLoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {
    final VariedSearchActivity activity;

    VariedSearchLoadMoreListener(VariedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NonNull com.scwang.smartrefresh.layout.a.i refreshLayout) {
        activity.loadResults(1);
        refreshLayout.k();
    }
}
