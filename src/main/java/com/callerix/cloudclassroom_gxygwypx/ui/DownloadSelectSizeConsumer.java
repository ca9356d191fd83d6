/*
 * Shows the free external storage in tvSize by formatting size[0], the only element
 * DownloadSelectSizeSupplier puts in its array.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import io.reactivex.functions.Consumer;

import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;

final class DownloadSelectSizeConsumer implements Consumer<long[]> {
    final DownloadSelectActivity activity;

    DownloadSelectSizeConsumer(DownloadSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(long[] size) {
        this.activity.tvSize.setText(FileUtils.formatSize(size[0]));
    }
}
