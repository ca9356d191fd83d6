/*
 * Runnable that CustomWebChromeClient posts to the web view 7000 ms after showing an activity's
 * waiting dialog; it keeps a reference to that client.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

final class ActivityWaitingTask
        implements Runnable {
    final CustomWebChromeClient chromeClient;

    ActivityWaitingTask(CustomWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public final void run() {

    }
}
