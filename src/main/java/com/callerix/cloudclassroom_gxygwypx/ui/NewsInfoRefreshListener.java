/*
 * Pull handler for the news screen. It asks the activity to loadNews, then calls l on the layout
 * it was given.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

final class NewsInfoRefreshListener implements b_2 {
    final NewsInfoActivity activity;

    NewsInfoRefreshListener(NewsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull i refreshLayout) {
        activity.loadNews();
        refreshLayout.l();
    }
}
