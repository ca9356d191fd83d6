/*
 * Debounced click handler for the note screen. It passes the clicked view to
 * NoteActivity.onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NoteClickListener1 extends DebouncingOnClickListener {
    final NoteActivity_ViewBinding binding;
    final NoteActivity activity;

    NoteClickListener1(NoteActivity_ViewBinding binding, NoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
