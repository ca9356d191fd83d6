/*
 * Wires RetrievePwActivity's two password fields and its confirm button into the activity. Clicks
 * on the confirm button and on the back icon go to separate listener objects that hold this
 * binding and the target. The clickable views are kept in this binding so unbind can remove their
 * listeners after nulling the activity's fields. The superclass binds first and unbinds last, and
 * a second unbind throws.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class RetrievePwActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RetrievePwActivity target;

  private View tvConfirmView;

  private View ivBackView;

  @UiThread
  public RetrievePwActivity_ViewBinding(final RetrievePwActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etNewPWD = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPWD'", EditText.class);
    target.etConfirmPWD = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPWD'", EditText.class);
    View view;
    // The confirm view is both a bound field and a click source, so it is looked up once, cast for
    // the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new RetrievePwBindingClick1(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new RetrievePwBindingClick2(this, target));
  }

  @Override
  public void unbind() {
    RetrievePwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPWD = null;
    target.etConfirmPWD = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
