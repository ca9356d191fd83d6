/*
 * Debounced click handler for the news screen. It passes the clicked view straight to
 * NewsInfoActivity.onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//点击事件
final class NewsInfoClickListener extends DebouncingOnClickListener {
    final NewsInfoActivity_ViewBinding binding;
    final NewsInfoActivity activity;

    NewsInfoClickListener(NewsInfoActivity_ViewBinding binding, NewsInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
