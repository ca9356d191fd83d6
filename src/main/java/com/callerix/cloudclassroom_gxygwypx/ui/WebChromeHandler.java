/*
 * Handles WebView UI events for a BaseWebActivity. It shows a loading dialog while page progress
 * is 20 or below, turns page JavaScript alerts and confirms into native dialogs titled with the
 * app name, and handles fullscreen video. For video, onShowCustomView hides the WebView and the
 * title bar and puts the player view into flVideoContainer; onHideCustomView reverses this and
 * empties the container.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.LoadingDialog;

final class WebChromeHandler extends WebChromeClient {
    /**
     * Holds the callback passed to the latest onShowCustomView.
     */
    WebChromeClient.CustomViewCallback customViewCallback;
    final BaseWebActivity activity;

    WebChromeHandler(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Does nothing once the wrapped activity is null or finishing, so no dialog is shown or
        // dismissed on a closing screen.
        if ((this.activity.activity == null) || (this.activity.activity.isFinishing())) {
            return;
        }
        LoadingDialog loadingDialog = this.activity.getLoadingCustom();
        // Above 20 the dialog is dismissed. At 20 or below it is shown only if a LoadingDialog
        // exists and is not already showing. For example, progress 10 shows it, a later 15 leaves
        // it alone, and 30 dismisses it.
        if (newProgress > 20) {
            this.activity.dismWaitingDialog();
            return;
        }
        if ((loadingDialog == null) || (this.activity.isFinishing()) || (loadingDialog.isShowing())) {
            return;
        }
        this.activity.showWaitingDialog();
        // WebEmptyRunnable is posted to run 7000 ms later on the WebView's thread.
        this.activity.webView.postDelayed(new WebEmptyRunnable(this), 7000L);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(this.activity.activity.getResources().getString(R.string.app_name)).setMessage(message).setPositiveButton(R.string.btn_confirm, null);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        if (alertDialog != null) {
            alertDialog.show();
        }
        // The page's alert() is answered at once, before the user presses the button, so script
        // carries on while the dialog is still on screen.
        result.confirm();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        // The page's confirm() gets its answer from the confirm button, the cancel button or the
        // cancel listener. Returning true tells WebView that the app is handling the prompt.
        builder.setTitle(this.activity.activity.getResources().getString(R.string.app_name)).setMessage(message).setPositiveButton(R.string.btn_confirm, new WebJsConfirmClickListener(this, result)).setNeutralButton(R.string.btn_cancel, new WebJsCancelClickListener(this, result));
        builder.setOnCancelListener(new WebJsCancelListener(this, result));
        AlertDialog alertDialog = builder.create();
        if (alertDialog != null) {
            alertDialog.show();
        }
        builder.setCancelable(false);
        return true;
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        this.activity.fullScreen();
        this.activity.webView.setVisibility(View.GONE);
        this.activity.root_title.setVisibility(View.GONE);
        this.activity.flVideoContainer.setVisibility(View.VISIBLE);
        // The player view supplied by WebView goes into flVideoContainer, which onHideCustomView
        // empties again.
        this.activity.flVideoContainer.addView(view);
        this.customViewCallback = callback;
        super.onShowCustomView(view, callback);
    }

    @Override
    public final void onHideCustomView() {
        this.activity.fullScreen();
        this.activity.webView.setVisibility(View.VISIBLE);
        this.activity.root_title.setVisibility(View.VISIBLE);
        this.activity.flVideoContainer.setVisibility(View.GONE);
        this.activity.flVideoContainer.removeAllViews();
        super.onHideCustomView();
    }
}
