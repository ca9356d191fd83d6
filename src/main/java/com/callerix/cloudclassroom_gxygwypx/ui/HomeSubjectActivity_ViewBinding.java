/*
 * Binds HomeSubjectActivity's list and wires its back and right-hand controls to click listeners
 * that are given both this binding and the activity. unbind reverses the constructor: it clears
 * the bound field, detaches both listeners and then lets the base binding release its own views.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class HomeSubjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeSubjectActivity target;

  private View backView;

  private View rightView;

  @UiThread
  public HomeSubjectActivity_ViewBinding(HomeSubjectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new HomeSubjectActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new HomeSubjectActivityClickListener2(this, target));
  }

  @Override
  public void unbind() {
    HomeSubjectActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    super.unbind();
  }
}
