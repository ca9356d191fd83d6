/*
 * Maps any input to a two-element array, and the input itself is ignored. Index 0 holds the total
 * size of the course folder and index 1 the free external storage, the order the consumer expects.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import io.reactivex.functions.Function;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;

final class DownloadManageSpaceSupplier implements Function {
    final DownloadManageActivity activity;

    DownloadManageSpaceSupplier(DownloadManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object o) {
        return new long[]{FileUtils.getFolderSize(MyApplication.getCourseDir()), FileUtils.getAvailableExternalSize()};
    }
}
