/*
 * Reader callback for ScormX5ReaderActivity whose onCallBackAction ignores every action and its
 * arguments, so these events change nothing in the activity.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.tencent.smtt.sdk.TbsReaderView.ReaderCallback;

final  class ScormReaderCallback implements ReaderCallback {
    final ScormX5ReaderActivity scormReaderActivity;

    ScormReaderCallback(ScormX5ReaderActivity scormX5ReaderActivity) {
        this.scormReaderActivity = scormX5ReaderActivity;
    }

    @Override
    public final void onCallBackAction(Integer num, Object obj, Object obj2) {
    }
}
