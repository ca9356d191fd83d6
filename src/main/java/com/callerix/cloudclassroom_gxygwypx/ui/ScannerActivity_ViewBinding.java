/*
 * Binds ScannerActivity's ScannerView field and routes clicks on the back icon through a listener
 * holding this binding and the target. The back icon is kept in a binding field because the
 * activity has no field for it, so unbind can detach its listener. unbind nulls the scanner field,
 * throws if it has already run, and calls the superclass last.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.mylhyl.zxing.scanner.ScannerView;

public class ScannerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScannerActivity target;

  private View ivBackView;

  @UiThread
  public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.scannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'scannerView'", ScannerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new ScannerBindingClick(this, target));
  }

  @Override
  public void unbind() {
    ScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
