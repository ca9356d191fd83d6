/*
 * Butter Knife binding for ThematicClassFragment. It finds the tab layout and the recycler view
 * when created, and unbind, allowed once, nulls both fields before unbinding the base class.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class ThematicClassFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ThematicClassFragment target;

  @UiThread
  public ThematicClassFragment_ViewBinding(ThematicClassFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout, naming the field in the
    // error.
    target.tlTopIndicator = Utils.findRequiredViewAsType(source, R.id.tl_top_indicator, "field 'tlTopIndicator'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThematicClassFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTopIndicator = null;
    target.recyclerView = null;

    super.unbind();
  }
}
