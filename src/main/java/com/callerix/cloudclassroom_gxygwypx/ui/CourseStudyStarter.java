package com.callerix.cloudclassroom_gxygwypx.ui;

final class CourseStudyStarter implements io.reactivex.functions.Consumer<Object> {
    final BaseWebActivity activity;

    CourseStudyStarter(BaseWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the value; courseStudyUtil counts one more second of study, is set to status 0, then
     * saved, in that order.
     */
    @Override
    public final void accept(Object o) {
        activity.courseStudyUtil.updateSessionTime();
        activity.courseStudyUtil.setStatus(0);
        activity.courseStudyUtil.saveRecord();
    }
}
