/*
 * Binds LearnRecordActivity's list and routes its back button through a
 * LearnRecordActivityClickListener; unbind clears both.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class LearnRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LearnRecordActivity target;

  private View backView;

  @UiThread
  public LearnRecordActivity_ViewBinding(LearnRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The listener receives both this binding and the activity.
    backView.setOnClickListener(new LearnRecordActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    LearnRecordActivity target = this.target;
    // Calling unbind twice throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The back button's listener is removed before its reference is dropped.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
