/*
 * Runnable that CustomWebChromeClient posts 7000 ms after showing a fragment's waiting dialog; it
 * keeps a reference to that client.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

final class FragmentWaitingTask
        implements Runnable {
    final CustomWebChromeClient chromeClient;

    FragmentWaitingTask(CustomWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public final void run() {

    }
}
