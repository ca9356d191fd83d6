package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

//加载更多 listener
final class MessageListRefreshListener implements b_2 {
    final MessageListActivity activity;

    MessageListRefreshListener(MessageListActivity activity) {
        this.activity = activity;
    }

    /**
     * When notices is non-empty, the last notice's id becomes noticeId and is set
     * before requestNotices runs.
     */
    @Override
    public void a(@NonNull i refreshLayout) {
        if (activity.notices.size() > 0) {
            activity.noticeId = activity.notices.get(activity.notices.size() - 1).id;
        }
        activity.requestNotices();
        refreshLayout.l();
    }
}
