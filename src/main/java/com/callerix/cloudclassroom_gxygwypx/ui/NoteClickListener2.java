/*
 * Second debounced forwarder for NoteActivity. It sends each accepted click's view to
 * onViewClicked, like NoteClickListener1.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//点击事件
final class NoteClickListener2 extends DebouncingOnClickListener {
    final NoteActivity_ViewBinding binding;
    final NoteActivity activity;

    NoteClickListener2(NoteActivity_ViewBinding binding, NoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
