package com.callerix.cloudclassroom_gxygwypx.view;

import android.app.Dialog;
import android.content.Context;

import com.callerix.ccr_wjb.R;

/**
 * The app's message dialog; InputDialogBuilder gives it its content.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context, R.style.custom_dialog);
    }
}
