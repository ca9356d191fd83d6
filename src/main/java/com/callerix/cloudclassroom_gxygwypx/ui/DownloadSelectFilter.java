/*
 * Passes only items whose Boolean value is true. A non-Boolean item throws ClassCastException, and
 * a null one fails on unboxing.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import io.reactivex.functions.Predicate;

final class DownloadSelectFilter implements Predicate {
    final DownloadSelectActivity activity;

    DownloadSelectFilter(DownloadSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
