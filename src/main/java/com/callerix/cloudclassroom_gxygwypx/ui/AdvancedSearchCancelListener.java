/*
 * Dialog button handler for the advanced-search screen that only dismisses the dialog it was
 * clicked in and leaves the activity's state untouched.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class AdvancedSearchCancelListener implements DialogInterface.OnClickListener {
    final AdvancedSearchActivity activity;
    AdvancedSearchCancelListener(AdvancedSearchActivity activity) {
        this.activity = activity;
    }
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
