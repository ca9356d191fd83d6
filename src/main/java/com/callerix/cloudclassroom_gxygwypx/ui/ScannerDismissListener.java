package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

/**
 * This button closes the dialog and scans again. Unlike the QR login listener, no request is sent.
 */
final class ScannerDismissListener implements android.content.DialogInterface.OnClickListener {
    final ScannerActivity activity;         // this$0

    ScannerDismissListener(ScannerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.scannerView.c();
    }
}
