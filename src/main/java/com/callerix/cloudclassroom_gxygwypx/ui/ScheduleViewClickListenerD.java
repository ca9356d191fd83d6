/*
 * Butter Knife click listener for another ScheduleActivity view that delegates to onViewClicked
 * with that view. Debouncing in the base class means a burst of taps yields one doClick.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class ScheduleViewClickListenerD extends DebouncingOnClickListener {
    final ScheduleActivity_ViewBinding scheduleBinding;
    final ScheduleActivity scheduleActivity;

    ScheduleViewClickListenerD(ScheduleActivity_ViewBinding scheduleActivity_ViewBinding, ScheduleActivity scheduleActivity) {
        this.scheduleBinding = scheduleActivity_ViewBinding;
        this.scheduleActivity = scheduleActivity;
    }

    @Override
    public final void doClick(View view) {
        // The activity receives the exact view that was tapped.
        this.scheduleActivity.onViewClicked(view);
    }
}
