/*
 * Confirm handler for a SearchActivity dialog: it clears the whole search history through
 * clearHistory, then dismisses the dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final  class SearchClearConfirmListener implements DialogInterface.OnClickListener {
    final SearchActivity searchActivity;

    SearchClearConfirmListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.searchActivity.clearHistory();
        dialogInterface.dismiss();
    }
}
