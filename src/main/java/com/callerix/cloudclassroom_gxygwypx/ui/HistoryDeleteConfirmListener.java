/*
 * Confirm button handler for the history-delete dialog: it removes the entry at the captured row
 * position through SearchActivity.removeHistory, then dismisses the dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final  class HistoryDeleteConfirmListener implements DialogInterface.OnClickListener {
    final SearchHistoryChildClickListener outerListener;
    /**
     * Fixed when the dialog is built and not looked up again when confirm is pressed.
     */
    final int position;

    HistoryDeleteConfirmListener(SearchHistoryChildClickListener searchHistoryChildClickListener, int i) {
        this.outerListener = searchHistoryChildClickListener;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.outerListener.searchActivity.removeHistory(this.position);
        dialogInterface.dismiss();
    }
}
