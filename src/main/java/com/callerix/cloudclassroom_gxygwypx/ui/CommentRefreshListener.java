package com.callerix.cloudclassroom_gxygwypx.ui;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d_2;

final class CommentRefreshListener implements d_2 {
    final CommentActivity activity;

    CommentRefreshListener(CommentActivity activity) {
        this.activity = activity;
    }

    /**
     * Refresh clears the loaded comments before requesting with argument 0, so the list is rebuilt
     * from scratch.
     */
    @Override
    public final void a_(i refreshLayout) {
        activity.dataList.clear();
        CommentActivity.access$2200(this.activity);
        activity.requestComments(0);
        refreshLayout.m();
    }
}
