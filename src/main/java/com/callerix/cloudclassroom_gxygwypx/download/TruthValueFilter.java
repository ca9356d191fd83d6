/*
 * Predicate that keeps true values and drops false ones; the presenter it holds is never read.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import io.reactivex.functions.Predicate;

final class TruthValueFilter implements Predicate {
    final DownloadPresenter presenter;

    TruthValueFilter(DownloadPresenter downloadPresenter) {
        this.presenter = downloadPresenter;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
