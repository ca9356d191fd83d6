/*
 * Passes an index chosen in a category picker on to ScheduleActivity, whose selected day then
 * follows the pick.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;

final  class ScheduleIndexListener implements CategoryPickerCallback {
    final ScheduleActivity scheduleActivity;

    ScheduleIndexListener(ScheduleActivity scheduleActivity) {
        this.scheduleActivity = scheduleActivity;
    }

    /**
     * The picked index is stored first, so showSelectedDay shows that day.
     */
    @Override
    public final void onItemSelected(int i) {
        this.scheduleActivity.selectedIndex = i;
        this.scheduleActivity.showSelectedDay();
    }
}
