/*
 * RxJava consumer that, for each emitted item, records study progress through
 * ScormX5ReaderActivity's courseStudyUtil: it updates the session time, sets status 0, then saves
 * the record.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import io.reactivex.functions.Consumer;

final  class ScormStudyStarter implements Consumer<Object> {
    final ScormX5ReaderActivity scormReaderActivity;

    ScormStudyStarter(ScormX5ReaderActivity scormX5ReaderActivity) {
        this.scormReaderActivity = scormX5ReaderActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.scormReaderActivity.courseStudyUtil.updateSessionTime();
        this.scormReaderActivity.courseStudyUtil.setStatus(0);
        // Runs after both updates, so the time and status they set are already in place when the
        // record is saved.
        this.scormReaderActivity.courseStudyUtil.saveRecord();
    }
}
