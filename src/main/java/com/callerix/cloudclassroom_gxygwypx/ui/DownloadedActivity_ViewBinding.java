/*
 * Wires DownloadedActivity to its layout. The constructor finds each view by id, stores it in the
 * activity's fields and puts click listeners on five of them; unbind undoes this. The title, tvA
 * and tvB views fill both a field and a listener, while the back and right views only get
 * listeners. unbind may run once per binding.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class DownloadedActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private DownloadedActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View llTitleView;
  private View tvAView;
  private View tvBView;
  private View backView;
  private View rightView;

  @UiThread
  public DownloadedActivity_ViewBinding(DownloadedActivity target, View source) {
    // The base binding runs first, before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type. The string
    // names the field in that message.
    target.rootTitle = Utils.findRequiredViewAsType(source, R.id.root_title, "field 'rootTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The same view serves both a field and a click listener, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'onViewClicked'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    llTitleView = view;
    // Each listener object receives this binding and the activity.
    view.setOnClickListener(new DownloadedViewClickListener(this, target));
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_A, "field 'tvA' and method 'onViewClicked'");
    target.tvA = Utils.castView(view, R.id.tv_A, "field 'tvA'", TextView.class);
    tvAView = view;
    view.setOnClickListener(new DownloadedViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_B, "field 'tvB' and method 'onViewClicked'");
    target.tvB = Utils.castView(view, R.id.tv_B, "field 'tvB'", TextView.class);
    tvBView = view;
    view.setOnClickListener(new DownloadedViewClickListener3(this, target));
    target.layoutA = Utils.findRequiredViewAsType(source, R.id.layout_A, "field 'layoutA'", LinearLayout.class);
    target.flView = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'flView'", FrameLayout.class);
    // The back button has no field in the activity, only a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DownloadedViewClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DownloadedViewClickListener5(this, target));
  }

  @Override
  public void unbind() {
    DownloadedActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.rootTitle = null;
    target.tvName = null;
    target.llTitle = null;
    target.vSplit = null;
    target.recyclerView = null;
    target.tvA = null;
    target.tvB = null;
    target.layoutA = null;
    target.flView = null;

    // Removing the listeners releases their references to this binding and the activity.
    llTitleView.setOnClickListener(null);
    llTitleView = null;
    tvAView.setOnClickListener(null);
    tvAView = null;
    tvBView.setOnClickListener(null);
    tvBView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
