/*
 * Binds MaintenancePageActivity's webView field from the inflated layout and clears it again in
 * unbind, which then unbinds the parent binding; a second unbind throws IllegalStateException.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class MaintenancePageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MaintenancePageActivity target;

  @UiThread
  public MaintenancePageActivity_ViewBinding(MaintenancePageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Binding fails if the layout has no R.id.webView or that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MaintenancePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
