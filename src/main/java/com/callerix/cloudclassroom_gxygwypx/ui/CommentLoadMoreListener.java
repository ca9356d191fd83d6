/*
 * Loads more comments by calling loadComments with 1, unlike the refresh path, which passes 0. It
 * then calls k on the layout it was given.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

final class CommentLoadMoreListener implements b_2 {
    final EvaluateActivity activity;

    CommentLoadMoreListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NonNull i refreshlayout) {
        activity.loadComments(1);
        refreshlayout.k();
    }
}
