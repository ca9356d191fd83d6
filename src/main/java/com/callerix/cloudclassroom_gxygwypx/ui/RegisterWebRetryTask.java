package com.callerix.cloudclassroom_gxygwypx.ui;

/**
 * Runnable that RegisterWebChromeClient.onProgressChanged posts on the WebView 7000 ms after
 * showing the waiting dialog.
 */
final class RegisterWebRetryTask implements Runnable{
    final RegisterWebChromeClient outer;             // this$0

    RegisterWebRetryTask(RegisterWebChromeClient outer) {
        this.outer = outer;
    }
    @Override
    public final void run(){
    }
}
