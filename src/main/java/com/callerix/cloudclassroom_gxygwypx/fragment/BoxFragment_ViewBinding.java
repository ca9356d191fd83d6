/*
 * Binds BoxFragment's required RecyclerView from the inflated layout on top of the base bindings,
 * and clears that reference again on unbind.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class BoxFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BoxFragment target;

  @UiThread
  public BoxFragment_ViewBinding(BoxFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BoxFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
