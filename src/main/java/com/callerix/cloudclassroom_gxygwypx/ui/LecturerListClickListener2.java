/*
 * Does the same forwarding as LecturerListClickListener1: each debounced click hands its view to
 * LecturerListActivity.onViewClicked. A second instance can serve another bound control.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//点击listener1
final class LecturerListClickListener2 extends DebouncingOnClickListener {
    final LecturerListActivity_ViewBinding binding;
    final LecturerListActivity activity;

    LecturerListClickListener2(LecturerListActivity_ViewBinding binding, LecturerListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
