/*
 * Lets page JavaScript close RegisterWebActivity: call(), exposed with @JavascriptInterface,
 * finishes the activity.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.webkit.JavascriptInterface;

public final class RegisterWebJsBridge {
    final RegisterWebActivity activity;             // this$0

    public RegisterWebJsBridge(RegisterWebActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void call() {
        this.activity.finish();
    }
}
