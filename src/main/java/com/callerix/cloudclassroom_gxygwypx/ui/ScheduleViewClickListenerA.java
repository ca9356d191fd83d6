/*
 * Butter Knife click listener that forwards a tap to ScheduleActivity.onViewClicked along with the
 * tapped view. Its DebouncingOnClickListener base calls doClick only when no debounced click has
 * fired since its posted re-enable, so quick double taps are dropped.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class ScheduleViewClickListenerA extends DebouncingOnClickListener {
    final ScheduleActivity_ViewBinding scheduleBinding;
    final ScheduleActivity scheduleActivity;

    ScheduleViewClickListenerA(ScheduleActivity_ViewBinding scheduleActivity_ViewBinding, ScheduleActivity scheduleActivity) {
        this.scheduleBinding = scheduleActivity_ViewBinding;
        this.scheduleActivity = scheduleActivity;
    }

    @Override
    public final void doClick(View view) {
        // The view is passed on so one activity method can serve every listener bound this way.
        this.scheduleActivity.onViewClicked(view);
    }
}
