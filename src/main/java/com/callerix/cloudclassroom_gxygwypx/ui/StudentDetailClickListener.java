/*
 * Debounced Butter Knife click listener that forwards a tapped StudentDetailActivity view to
 * onViewClicked with that view. The DebouncingOnClickListener base drops rapid repeat taps before
 * doClick runs.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class StudentDetailClickListener extends DebouncingOnClickListener {
    final StudentDetailActivity_ViewBinding studentDetailBinding;
    final StudentDetailActivity studentDetailActivity;

    StudentDetailClickListener(StudentDetailActivity_ViewBinding studentDetailActivity_ViewBinding, StudentDetailActivity studentDetailActivity) {
        this.studentDetailBinding = studentDetailActivity_ViewBinding;
        this.studentDetailActivity = studentDetailActivity;
    }

    @Override
    public final void doClick(View view) {
        this.studentDetailActivity.onViewClicked(view);
    }
}
