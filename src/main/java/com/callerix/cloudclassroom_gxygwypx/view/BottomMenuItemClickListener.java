/*
 * Click handler that BottomMenuDialog attaches to each item view; it passes the click, with its
 * BottomMenuItem, on to the caller's listener.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.view.View;

final class BottomMenuItemClickListener implements View.OnClickListener {
    final BottomMenuDialog owner;
    final OnBottomMenuItemClickListener listener;
    final BottomMenuItem item;

    BottomMenuItemClickListener(BottomMenuDialog owner, OnBottomMenuItemClickListener listener, BottomMenuItem item) {
        this.owner = owner;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The dialog stays open here; whether to dismiss it is left to the listener.
        this.listener.onItemClick(this.item);
    }
}
