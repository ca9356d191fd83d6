/*
 * Chrome client for a web view managed by WebViewHelper. It shows or hides a waiting dialog on the
 * helper's activity or fragment as page progress changes. It also replaces JavaScript alert and
 * confirm with native AlertDialogs titled with the app name. A helper type of 0 selects the
 * activity path and any other value selects the fragment path.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.callerix.ccr_wjb.R;

final class CustomWebChromeClient
        extends WebChromeClient {
    final WebViewHelper helper;

    CustomWebChromeClient(WebViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // All dialog handling is skipped once the activity is null or finishing, so no dialog is
        // touched for a closing screen.
        if (this.helper.activity == null || this.helper.activity.isFinishing())
            return;
        if (helper.type == 0) {
            LoadingDialog loadingDialog = helper.activity.getLoadingCustom();
            // At 20 percent or below, the waiting dialog is shown only when a loading dialog
            // exists and is not yet showing. Repeated low callbacks therefore do not show it
            // twice: progress 10 then 15 shows it once. Any value above 20 dismisses it.
            if (progress <= 20) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    helper.activity.showWaitingDialog();
                    this.helper.webView.postDelayed(new ActivityWaitingTask(this), 7000L);
                }
            } else {
                helper.activity.dismWaitingDialog();
            }
        } else {
            // The fragment path mirrors the activity path, using the fragment's own loading dialog
            // and waiting methods.
            LoadingDialog loadingDialog = helper.fragment.getLoadingDialog();
            if (progress <= 20) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    this.helper.fragment.showWaitingDialog();
                    this.helper.webView.postDelayed(new FragmentWaitingTask(this), 7000L);
                }
            } else {
                this.helper.fragment.dismWaitingDialog();
            }
        }
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        // The title is read from the helper's activity even in fragment mode, so the activity must
        // be non-null here.
        builder.setTitle(this.helper.activity.getResources().getString(R.string.app_name)).setMessage(message).setPositiveButton(R.string.btn_confirm, null);
        builder.setCancelable(false);
        builder.create().show();
        // The JsResult is confirmed at once rather than when the button is pressed, so the page's
        // script resumes while the dialog is still open. Returning true tells the WebView the
        // alert has been handled.
        result.confirm();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        // Unlike onJsAlert, the JsResult is not settled here; it is passed to the two button
        // listeners and to the cancel listener.
        builder.setTitle(this.helper.activity.getResources().getString(R.string.app_name)).setMessage(message).setPositiveButton(R.string.btn_confirm, new JsConfirmClickListener(this, result)).setNeutralButton(R.string.btn_cancel, new JsCancelClickListener(this, result));
        builder.setOnCancelListener(new JsCancelListener(this, result));
        builder.create().show();
        builder.setCancelable(false);
        return true;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // Returns a blank 10 by 10 bitmap as the poster in place of the WebView default.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }
}
