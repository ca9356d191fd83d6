package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;

final class DownloadSelectSizeSupplier implements b.a.d.e_2 {
    final DownloadSelectActivity activity;

    DownloadSelectSizeSupplier(DownloadSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object a(Object o) {
        // Returns a one-element array because DownloadSelectSizeConsumer reads only index 0; the
        // input is ignored.
        return new long[]{FileUtils.getAvailableExternalSize()};
    }
}
