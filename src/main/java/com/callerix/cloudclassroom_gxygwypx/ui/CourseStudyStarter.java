package com.callerix.cloudclassroom_gxygwypx.ui;

import io.reactivex.functions.Consumer;

final class CourseStudyStarter implements Consumer<Integer> {
    final BaseWebActivity activity;

    CourseStudyStarter(BaseWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the value; courseStudyUtil is prepared, set to status 0, then started, in that
     * order.
     */
    @Override
    public final void accept(Integer o) {
        activity.courseStudyUtil.prepare();
        activity.courseStudyUtil.setStatus(0);
        activity.courseStudyUtil.start();
    }
}
