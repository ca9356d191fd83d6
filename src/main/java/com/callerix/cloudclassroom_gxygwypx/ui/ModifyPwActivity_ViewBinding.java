/*
 * Binds ModifyPwActivity's three password fields and its confirm text, and sends clicks on confirm
 * and back to onViewClikc. The views that take clicks are kept so that unbind can remove their
 * listeners. unbind clears the fields, detaches both listeners and unbinds the parent, throwing if
 * the bindings were already cleared.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class ModifyPwActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModifyPwActivity target;

  private View ivBackView;

  private View tvConfirmView;

  @UiThread
  public ModifyPwActivity_ViewBinding(final ModifyPwActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etNewPWD = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPWD'", EditText.class);
    target.etConfirmPWD = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPWD'", EditText.class);
    // tv_confirm is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClikc'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debouncing keeps a double tap from sending two password-change requests through onViewClikc.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClikc(p0);
      }
    });
    // The back view has no field, only the click binding that leads to finish.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClikc'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClikc(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etNewPWD = null;
    target.etConfirmPWD = null;
    target.tvConfirm = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // captured target.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
