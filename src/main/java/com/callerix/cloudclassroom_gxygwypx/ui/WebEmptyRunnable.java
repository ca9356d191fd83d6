/*
 * A Runnable whose run has no effect. The WebChromeHandler given to it is only stored.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

final class WebEmptyRunnable implements Runnable {
  final WebChromeHandler handler;

  WebEmptyRunnable(WebChromeHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void run() {
    // Intentionally does nothing
  }
}
