/*
 * Rebuilds the comments: it clears the activity's list and resets page to 1 before calling
 * loadComments(0), then calls m on the layout.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d_2;

final class CommentRefreshListener implements d_2 {
    final EvaluateActivity activity;

    CommentRefreshListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a_(i refreshLayout) {
        activity.comments.clear();
        activity.page = 1;
        activity.loadComments(0);
        refreshLayout.m();
    }
}
