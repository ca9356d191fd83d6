package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;

final class DownloadSelectSizeConsumer implements b.a.d.d_2<long[]> {
    final DownloadSelectActivity activity;

    DownloadSelectSizeConsumer(DownloadSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(long[] size) {
        // Reads only index 0, the free external space from DownloadSelectSizeSupplier.
        this.activity.tvSize.setText(FileUtils.formatSize(size[0]));
    }
}
