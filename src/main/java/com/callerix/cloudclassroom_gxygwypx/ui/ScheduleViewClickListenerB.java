/*
 * Debounced Butter Knife listener that hands a tapped ScheduleActivity view to onViewClicked.
 * Repeat taps arriving before the base class re-enables clicks on the main thread never reach
 * doClick.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class ScheduleViewClickListenerB extends DebouncingOnClickListener {
    final ScheduleActivity_ViewBinding scheduleBinding;
    final ScheduleActivity scheduleActivity;

    ScheduleViewClickListenerB(ScheduleActivity_ViewBinding scheduleActivity_ViewBinding, ScheduleActivity scheduleActivity) {
        this.scheduleBinding = scheduleActivity_ViewBinding;
        this.scheduleActivity = scheduleActivity;
    }

    @Override
    public final void doClick(View view) {
        // Passing the view lets the shared handler tell this binding apart from the others.
        this.scheduleActivity.onViewClicked(view);
    }
}
