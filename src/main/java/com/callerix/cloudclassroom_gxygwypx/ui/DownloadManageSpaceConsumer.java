/*
 * Writes the download-space summary into layoutC. sizes[0] and sizes[1] are each passed through
 * FileUtils.formatSize and fill the tv_download_space template in that order, matching the array
 * DownloadManageSpaceSupplier builds.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import io.reactivex.functions.Consumer;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;

final class DownloadManageSpaceConsumer implements Consumer<long[]> {
    final DownloadManageActivity activity;

    DownloadManageSpaceConsumer(DownloadManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(long[] sizes) {
        this.activity.layoutC.setText(String.format(MyApplication.getResString(R.string.tv_download_space), new Object[]{FileUtils.formatSize(sizes[0]), FileUtils.formatSize(sizes[1])}));
    }
}
