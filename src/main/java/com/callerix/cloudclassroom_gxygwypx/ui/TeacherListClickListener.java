package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on a bound view of the teacher list screen to onViewClicked. That
 * handler takes no view, so every control bound here triggers one action.
 */
final class TeacherListClickListener extends DebouncingOnClickListener {
    final TeacherListActivity_ViewBinding binding;
    final TeacherListActivity activity;

    TeacherListClickListener(TeacherListActivity_ViewBinding binding, TeacherListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked();
    }
}
