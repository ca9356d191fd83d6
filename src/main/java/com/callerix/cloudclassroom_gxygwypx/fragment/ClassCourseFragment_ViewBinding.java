/*
 * Connects the views of the class-course layout to the fields of ClassCourseFragment by resource
 * id, and routes clicks on rl_tabA and rl_tabB to the fragment. unbind undoes this: it nulls every
 * bound field, detaches both click listeners, and then lets the parent binding clear its own part.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class ClassCourseFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * This is set to null by unbind, and a second unbind call then throws.
   */
  private ClassCourseFragment target;
  /**
   * The tab views are kept so that unbind can remove their click listeners.
   */
  private View tabAView;
  private View tabBView;

  @UiThread
  public ClassCourseFragment_ViewBinding(ClassCourseFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the exception
    // message names the field.
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_A, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_B, "field 'tvB'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mContentLayout'", RelativeLayout.class);
    // One lookup serves both the mElectiveView field and the click handler.
    view = Utils.findRequiredView(source, R.id.rl_tabA, "field 'mElectiveView' and method 'onViewClicked'");
    target.mElectiveView = Utils.castView(view, R.id.rl_tabA, "field 'mElectiveView'", RelativeLayout.class);
    tabAView = view;
    view.setOnClickListener(new ClassCourseViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_tabB, "field 'mCompletedView' and method 'onViewClicked'");
    target.mCompletedView = Utils.castView(view, R.id.rl_tabB, "field 'mCompletedView'", RelativeLayout.class);
    tabBView = view;
    view.setOnClickListener(new ClassCourseViewClickListenerTwo(this, target));
    target.tlTopIndicator = Utils.findRequiredViewAsType(source, R.id.tl_top_indicator, "field 'tlTopIndicator'", TabLayout.class);
    target.rlTlTop = Utils.findRequiredViewAsType(source, R.id.rl_tl_top, "field 'rlTlTop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.rlCustomizedTwo = Utils.findRequiredViewAsType(source, R.id.rl_customized_two, "field 'rlCustomizedTwo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassCourseFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvA = null;
    target.tvB = null;
    target.recyclerView = null;
    target.mContentLayout = null;
    target.mElectiveView = null;
    target.mCompletedView = null;
    target.tlTopIndicator = null;
    target.rlTlTop = null;
    target.tabLayout = null;
    target.rlCustomizedTwo = null;

    // Removing the listeners drops their references to this binding and its target.
    tabAView.setOnClickListener(null);
    tabAView = null;
    tabBView.setOnClickListener(null);
    tabBView = null;

    super.unbind();
  }
}
