/*
 * Binds the personal-info screen's views and clicks to a PersonalInfoActivity instance, and undoes
 * both on unbind. The constructor fills six view fields on the target and attaches three click
 * listeners. It keeps each clicked view so that unbind can later detach its listener, and unbind
 * is meant to follow construction exactly once.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalInfoActivity target;

  private View backView;

  private View info0View;

  private View info8View;

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails at bind time if the layout lacks the id, so a layout missing any
    // of these views cannot be bound. Field names and ids do not share numbers: tvEmail reads tv_8
    // and tvPhone reads tv_9.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tvOrg'", TextView.class);
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tvLoginName'", TextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tvRealname'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tvPhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new PersonalInfoClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.rl_info0, "method 'onclick'");
    info0View = view;
    view.setOnClickListener(new PersonalInfoClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_info8, "method 'onclick'");
    info8View = view;
    view.setOnClickListener(new PersonalInfoClickListener3(this, target));
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvOrg = null;
    target.tvLoginName = null;
    target.tvRealname = null;
    target.tvEmail = null;
    target.tvPhone = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // listeners that were built with the target.
    backView.setOnClickListener(null);
    backView = null;
    info0View.setOnClickListener(null);
    info0View = null;
    info8View.setOnClickListener(null);
    info8View = null;

    super.unbind();
  }
}
