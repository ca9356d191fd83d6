/*
 * Clears the search history whenever any button this dialog listener is attached to is pressed,
 * since the button index is never checked, and then dismisses the dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

final class AdvancedSearchDialogClickListener implements DialogInterface.OnClickListener {
    final AdvancedSearchActivity activity;

    AdvancedSearchDialogClickListener(AdvancedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.clearHistory();
        dialog.dismiss();
    }
}
