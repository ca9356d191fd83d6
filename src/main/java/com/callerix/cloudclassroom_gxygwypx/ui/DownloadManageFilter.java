/*
 * Lets through only items whose Boolean value is true. A non-Boolean item throws
 * ClassCastException, and a null one throws NullPointerException on unboxing.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import io.reactivex.functions.Predicate;

final class DownloadManageFilter implements Predicate {
    final DownloadManageActivity activity;

    DownloadManageFilter(DownloadManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
