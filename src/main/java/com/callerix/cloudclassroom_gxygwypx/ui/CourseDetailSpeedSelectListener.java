package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.OnItemSelectListener;

final class CourseDetailSpeedSelectListener implements OnItemSelectListener {
    final CourseDetailActivity activity;

    CourseDetailSpeedSelectListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int index) {
        // speedLabels and speedValues are parallel arrays. index must be valid for both, since a
        // label and its value share an index.
        this.activity.speedIndex = index;
        this.activity.tvMultiple.setText(this.activity.speedLabels[index]);
        this.activity.playerFragment.setSpeed(this.activity.speedValues[index]);
    }
}
