/*
 * Drives the WebView UI of RegisterWebActivity. Load progress shows or hides the activity's
 * waiting dialog. JavaScript alert and confirm calls become native AlertDialogs titled with the
 * app name. File-chooser requests store their callback on the activity before openImageChooser
 * runs: single-Uri callbacks go to filePathCallback and the Uri[] callback goes to
 * filePathsCallback.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.app.AlertDialog;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.LoadingDialog;

final class RegisterWebChromeClient extends WebChromeClient {
    final RegisterWebActivity activity;             // this$0

    RegisterWebChromeClient(RegisterWebActivity activity) {
        this.activity = activity;
    }

    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Dialog work is skipped when the activity reference is null or finishing, because a
        // dialog needs a live window.
        if ((activity.activity == null) || (activity.activity.isFinishing())) {
            return;
        }
        LoadingDialog loadingDialog = activity.getLoadingCustom();
        // Any value above 20 dismisses the waiting dialog, so progress 45 hides it while progress
        // 10 falls through.
        if (newProgress > 20) {
            activity.dismWaitingDialog();
            return;
        }
        // At 20 or below the dialog is shown only if it exists and is not already up, so repeated
        // low-progress events neither stack dialogs nor post extra retry tasks.
        if ((loadingDialog == null) || (loadingDialog.isShowing())) {
            return;
        }
        activity.showWaitingDialog();
        activity.webView.postDelayed(new RegisterWebRetryTask(this), 7000L);
    }

    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(this.activity.activity.getResources().getString(R.string.app_name)).setMessage(message).setPositiveButton(R.string.btn_confirm, null);
        builder.setCancelable(false);
        builder.create().show();
        // The result is confirmed right after show(), so page script continues without waiting for
        // the OK tap; returning true stops the WebView from showing its own alert.
        result.confirm();
        return true;
    }

    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        // The positive button confirms and the neutral button cancels the JsResult through their
        // listener classes.
        builder.setTitle(this.activity.activity.getResources().getString(R.string.app_name)).setMessage(message).setPositiveButton(R.string.btn_confirm, new JsConfirmButtonListener(this, result)).setNeutralButton(R.string.btn_cancel, new JsCancelButtonListener(this, result));
        // Cancelling with back or an outside touch also cancels the result, so the page's
        // confirm() gets false instead of staying pending.
        builder.setOnCancelListener(new JsCancelDialogListener(this, result));
        builder.create().show();
        builder.setCancelable(false);
        return true;
    }

    public final void openFileChooser(ValueCallback<Uri> uploadMsg) {
        this.activity.filePathCallback = uploadMsg;
        this.activity.openImageChooser();
    }

    public final void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        this.activity.filePathCallback = uploadMsg;
        this.activity.openImageChooser();
    }

    public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        this.activity.filePathCallback = uploadMsg;
        this.activity.openImageChooser();
    }

    /**
     * Returning true tells the WebView that this client has taken the callback and that the
     * activity must later call onReceiveValue on it.
     */
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        this.activity.filePathsCallback = filePathCallback;
        this.activity.openImageChooser();
        return true;
    }
}
