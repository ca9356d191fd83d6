package com.callerix.cloudclassroom_gxygwypx.ui;

import b.a.d.d_2;

final  class ScormStudyStarter implements d_2 {
    final ScormX5ReaderActivity scormReaderActivity;

    ScormStudyStarter(ScormX5ReaderActivity scormX5ReaderActivity) {
        this.scormReaderActivity = scormX5ReaderActivity;
    }

    /**
     * The emitted value is ignored; save runs last, so the stored record includes the status set
     * just before.
     */
    @Override
    public final void a(Object obj) {
        this.scormReaderActivity.courseStudyUtil.start();
        this.scormReaderActivity.courseStudyUtil.setStatus(0);
        this.scormReaderActivity.courseStudyUtil.save();
    }
}
