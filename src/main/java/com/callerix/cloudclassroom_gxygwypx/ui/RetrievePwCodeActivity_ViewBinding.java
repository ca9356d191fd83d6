/*
 * Binds RetrievePwCodeActivity's phone and code fields and its Next, send-code and back views.
 * Each clickable view gets its own listener object holding this binding and the target. Those
 * views are also stored here so unbind can detach the listeners after clearing the activity's four
 * fields. The superclass binding is built first and unbound last, and calling unbind twice throws
 * IllegalStateException.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class RetrievePwCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RetrievePwCodeActivity target;

  private View tvNextView;

  private View tvSendCodeView;

  private View ivBackView;

  @UiThread
  public RetrievePwCodeActivity_ViewBinding(final RetrievePwCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_user_code, "field 'etPhoneCode'", EditText.class);
    View view;
    // Next and send-code are each looked up once and cast to TextView for the activity's field.
    // The description string names both the field and the method, and is used if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new RetrievePwCodeBindingClick1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new RetrievePwCodeBindingClick2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new RetrievePwCodeBindingClick3(this, target));
  }

  @Override
  public void unbind() {
    RetrievePwCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserPhone = null;
    target.etPhoneCode = null;
    target.tvNext = null;
    target.tvSendCode = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
