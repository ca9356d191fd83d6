/*
 * On a tap of a dialog button, sends the scanned QR code to the login_checkCodeLogin endpoint
 * named in the activity's interfacesBean, then dismisses the dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.DialogInterface;

import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import org.xutils.http.RequestParams;

final class ScannerQrLoginListener implements android.content.DialogInterface.OnClickListener{
    final ScannerActivity activity;         // this$0
    final String qrCode;

    ScannerQrLoginListener(ScannerActivity activity, String qrCode) {
        this.activity = activity;
        this.qrCode = qrCode;
    }

    public final void onClick(DialogInterface dialog, int which) {
        HttpHelper httpHelper = HttpHelper.getInstance();
        // The request starts from the shared user parameters built by RequestParamsFactory and
        // adds the raw scanned text under "qrcode".
        RequestParams params = RequestParamsFactory.createUserParams(this.activity.interfacesBean.login_checkCodeLogin);
        params.addParameter("qrcode", this.qrCode);
        // The post is tagged 36865 and passes the activity as the response listener, so the result
        // is handled there and not in this class.
        httpHelper.post(36865, params, this.activity);
        dialog.dismiss();
    }
}
