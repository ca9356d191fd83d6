package com.callerix.cloudclassroom_gxygwypx.ui;

import com.tencent.smtt.sdk.TbsReaderView;

/**
 * Reader callback for the TbsReaderView on the document reading screen. onCallBackAction is empty,
 * so every reader action is ignored.
 */
final class X5ReadCallback implements TbsReaderView.ReaderCallback {
    final X5ReadActivity activity;

    X5ReadCallback(X5ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallBackAction(Integer actionType, Object args, Object result) {
    }
}
