/*
 * Forwards each debounced click on the message detail screen to
 * MessageDetailActivity.onViewClicked, which takes no view argument.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * File descripition: 消息详情 ui交互
 *
 */

final class MessageDetailClickListener extends DebouncingOnClickListener {
    final MessageDetailActivity_ViewBinding binding;
    final MessageDetailActivity activity;

    MessageDetailClickListener(MessageDetailActivity_ViewBinding binding, MessageDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
