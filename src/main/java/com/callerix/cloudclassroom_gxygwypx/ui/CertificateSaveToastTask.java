/*
 * Shows a short toast made of the hint_save_file text followed by the saved path. Because it is a
 * Toast call, run must execute on the main thread.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.widget.Toast;

import com.callerix.ccr_wjb.R;

final class CertificateSaveToastTask implements Runnable {
    final CertificateActivity activity;
    final String path;

    CertificateSaveToastTask(CertificateActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.activity.getString(R.string.hint_save_file) + this.path, Toast.LENGTH_SHORT).show();
    }
}
