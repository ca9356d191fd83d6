/*
 * Cancel button handler for the history-delete dialog opened by SearchHistoryChildClickListener;
 * it only dismisses the dialog and leaves the history unchanged.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final  class HistoryDeleteCancelListener implements DialogInterface.OnClickListener {
    final SearchHistoryChildClickListener outerListener;

    HistoryDeleteCancelListener(SearchHistoryChildClickListener searchHistoryChildClickListener) {
        this.outerListener = searchHistoryChildClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
