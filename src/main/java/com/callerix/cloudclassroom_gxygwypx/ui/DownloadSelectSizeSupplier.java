/*
 * Maps any input to a one-element array holding the available external storage size. The input is
 * ignored, and element 0 is what the size consumer reads.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import io.reactivex.functions.Function;

import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;

final class DownloadSelectSizeSupplier implements Function {
    final DownloadSelectActivity activity;

    DownloadSelectSizeSupplier(DownloadSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object o) {
        return new long[]{FileUtils.getAvailableExternalSize()};
    }
}
