/*
 * ButterKnife binding for X5ReadActivity. It binds flContent and sends iv_back clicks through
 * X5ReadClickListener to onViewClicked. unbind nulls the field, detaches the listener and then
 * unbinds the base, and a second call throws.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class X5ReadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private X5ReadActivity target;

  private View viewIvBack;

  @UiThread
  public X5ReadActivity_ViewBinding(X5ReadActivity target, View source) {
    super(target, source);
    this.target = target;
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // The back view has no field of its own, so only this binding keeps it, so that unbind can
    // remove its listener.
    View backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    this.viewIvBack = backView;
    backView.setOnClickListener(new X5ReadClickListener(this, target));
  }

  @Override
  public void unbind() {
    X5ReadActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.flContent = null;
      this.viewIvBack.setOnClickListener(null);
      this.viewIvBack = null;
      super.unbind();
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
