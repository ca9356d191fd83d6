package com.callerix.cloudclassroom_gxygwypx.ui;

final class CourseStudyStarter implements b.a.d.d_2 {
    final BaseWebActivity activity;

    CourseStudyStarter(BaseWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the value; courseStudyUtil is prepared, set to status 0, then started, in that
     * order.
     */
    @Override
    public final void a(Object o) {
        activity.courseStudyUtil.prepare();
        activity.courseStudyUtil.setStatus(0);
        activity.courseStudyUtil.start();
    }
}
