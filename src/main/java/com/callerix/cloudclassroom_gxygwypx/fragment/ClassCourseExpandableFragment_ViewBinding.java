/*
 * Connects ClassCourseExpandableFragment to its layout: ten required views are looked up and
 * assigned to its fields, and the two filter tabs rl_tabA and rl_tabB also get click listeners.
 * The binding keeps its own references to those two tab views so unbind can detach their listeners
 * after the fragment's fields have been nulled, then hands over to the base binding.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class ClassCourseExpandableFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClassCourseExpandableFragment target;

  private View electiveTabView;

  private View completedTabView;

  @UiThread
  public ClassCourseExpandableFragment_ViewBinding(final ClassCourseExpandableFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_A, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_B, "field 'tvB'", TextView.class);
    target.expandList = Utils.findRequiredViewAsType(source, R.id.expand_list, "field 'expandList'", ExpandableListView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mContentLayout'", RelativeLayout.class);
    View view;
    // The same view serves as both a field and a click target, so it is looked up once and cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.rl_tabA, "field 'mElectiveView' and method 'onViewClicked'");
    target.mElectiveView = Utils.castView(view, R.id.rl_tabA, "field 'mElectiveView'", RelativeLayout.class);
    electiveTabView = view;
    // Each tab gets its own listener class, both built with this binding and the fragment.
    view.setOnClickListener(new ClassCourseExpandableViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_tabB, "field 'mCompletedView' and method 'onViewClicked'");
    target.mCompletedView = Utils.castView(view, R.id.rl_tabB, "field 'mCompletedView'", RelativeLayout.class);
    completedTabView = view;
    view.setOnClickListener(new ClassCourseExpandableViewClickListenerTwo(this, target));
    target.tlTopIndicator = Utils.findRequiredViewAsType(source, R.id.tl_top_indicator, "field 'tlTopIndicator'", TabLayout.class);
    target.rlTlTop = Utils.findRequiredViewAsType(source, R.id.rl_tl_top, "field 'rlTlTop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.rlCustomizedTwo = Utils.findRequiredViewAsType(source, R.id.rl_customized_two, "field 'rlCustomizedTwo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassCourseExpandableFragment target = this.target;
    // Releasing twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvA = null;
    target.tvB = null;
    target.expandList = null;
    target.mContentLayout = null;
    target.mElectiveView = null;
    target.mCompletedView = null;
    target.tlTopIndicator = null;
    target.rlTlTop = null;
    target.tabLayout = null;
    target.rlCustomizedTwo = null;

    // Listeners are removed through the binding's own references, as the fragment's mElectiveView
    // and mCompletedView were already nulled above.
    electiveTabView.setOnClickListener(null);
    electiveTabView = null;
    completedTabView.setOnClickListener(null);
    completedTabView = null;

    super.unbind();
  }
}
