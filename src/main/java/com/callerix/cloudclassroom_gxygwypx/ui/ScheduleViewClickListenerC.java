/*
 * Forwards a click on a bound ScheduleActivity view to onViewClicked, with the view as argument.
 * The DebouncingOnClickListener base filters rapid repeat clicks before doClick is reached.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class ScheduleViewClickListenerC extends DebouncingOnClickListener {
    final ScheduleActivity_ViewBinding scheduleBinding;
    final ScheduleActivity scheduleActivity;

    ScheduleViewClickListenerC(ScheduleActivity_ViewBinding scheduleActivity_ViewBinding, ScheduleActivity scheduleActivity) {
        this.scheduleBinding = scheduleActivity_ViewBinding;
        this.scheduleActivity = scheduleActivity;
    }

    @Override
    public final void doClick(View view) {
        // All four schedule listeners end in this same call and differ only in which view is
        // passed.
        this.scheduleActivity.onViewClicked(view);
    }
}
