package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects a further bound control of the student detail screen to its onViewClicked handler. The
 * ButterKnife base class lets only the first of rapid taps reach doClick.
 */
final class StudentDetailClickListener3 extends DebouncingOnClickListener {
    final StudentDetailActivity_ViewBinding binding;
    final StudentDetailActivity activity;

    StudentDetailClickListener3(StudentDetailActivity_ViewBinding binding, StudentDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
