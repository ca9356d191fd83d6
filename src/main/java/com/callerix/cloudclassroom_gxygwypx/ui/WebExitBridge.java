/*
 * Object exposed to page JavaScript; its call() finishes the activity. Only methods marked
 * @JavascriptInterface can be reached from script.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.webkit.JavascriptInterface;

final class WebExitBridge {
    final BaseWebActivity activity;

    WebExitBridge(BaseWebActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void call() {
        activity.finish();
    }
}
