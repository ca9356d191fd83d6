package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;

final  class ScheduleIndexListener implements CategoryPickerCallback {
    final ScheduleActivity scheduleActivity;

    ScheduleIndexListener(ScheduleActivity scheduleActivity) {
        this.scheduleActivity = scheduleActivity;
    }

    /**
     * The picked index is stored before reloading, so loadSchedule already sees the new selection.
     */
    @Override
    public final void onSelected(int i) {
        this.scheduleActivity.selectedIndex = i;
        this.scheduleActivity.loadSchedule();
    }
}
