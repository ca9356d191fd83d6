/*
 * Binds the required webView into ExamCenterFragment and clears it on unbind, on top of the base
 * web-fragment binding.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class ExamCenterFragment_ViewBinding extends BaseWebFragment_ViewBinding {
  private ExamCenterFragment target;

  @UiThread
  public ExamCenterFragment_ViewBinding(ExamCenterFragment target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ExamCenterFragment target = this.target;
    // A repeated unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
