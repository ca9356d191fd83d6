/*
 * Binds CelaThematicClassFragment's TabLayout and RecyclerView from the layout on top of the base
 * bindings, and nulls both again on unbind before the base class releases its own.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class CelaThematicClassFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CelaThematicClassFragment target;

  @UiThread
  public CelaThematicClassFragment_ViewBinding(CelaThematicClassFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tlTopIndicator = Utils.findRequiredViewAsType(source, R.id.tl_top_indicator, "field 'tlTopIndicator'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CelaThematicClassFragment target = this.target;
    // A binding can be released once only; the second call throws because target was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTopIndicator = null;
    target.recyclerView = null;

    super.unbind();
  }
}
