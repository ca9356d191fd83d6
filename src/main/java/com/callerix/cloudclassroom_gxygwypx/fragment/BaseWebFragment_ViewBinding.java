/*
 * Extends the base binding with the WebView. It is looked up as a required view, so a layout
 * without R.id.webView fails at bind time instead of leaving a null field.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class BaseWebFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseWebFragment target;

  @UiThread
  public BaseWebFragment_ViewBinding(BaseWebFragment target, View source) {
    super(target, source);
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Clears its own field first, then lets the base binding clear the shared fields and run its
    // own second-unbind check.
    super.unbind();
  }
}
