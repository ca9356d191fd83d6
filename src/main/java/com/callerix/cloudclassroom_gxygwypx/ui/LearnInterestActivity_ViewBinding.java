/*
 * Builds the ButterKnife binding for LearnInterestActivity: the constructor looks up required
 * views in source, failing if one is absent, and unbind undoes each step.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the tag layout, and routes back and confirm to onViewClicked.
 */
public class LearnInterestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LearnInterestActivity target;

  private View ivBackView;

  private View tvConfirmView;

  @UiThread
  public LearnInterestActivity_ViewBinding(LearnInterestActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Each control gets its own listener object, constructed with this binding and the activity.
    view.setOnClickListener(new LearnInterestActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new LearnInterestActivityClickListener2(this, target));
  }

  @Override
  public void unbind() {
    LearnInterestActivity target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // at the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
