/*
 * Dialog button handler for SearchActivity whose only effect is dismissing the clicked dialog,
 * leaving search state unchanged.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final  class SearchDismissListener implements DialogInterface.OnClickListener {
    final SearchActivity searchActivity;

    SearchDismissListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
