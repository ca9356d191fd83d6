/*
 * Butter Knife debounced listener for the message list screen. Every accepted click simply calls
 * MessageListActivity.onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//点击listener
final class MessageListClickListener extends DebouncingOnClickListener {
    final MessageListActivity_ViewBinding binding;
    final MessageListActivity activity;

    MessageListClickListener(MessageListActivity_ViewBinding binding, MessageListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
