/*
 * Connects CourseListActivity's view fields and its single click handler to an inflated layout,
 * and later undoes that link. The constructor finds each view by id with Butter Knife's Utils,
 * which throw if a required view is missing or has the wrong type. It writes the view into the
 * activity's field and keeps its own reference to each of the nine clickable views. Every click
 * listener forwards to target.onViewClicked, so that method must tell the views apart by id.
 * unbind may run once after construction: it clears the fields, removes the listeners and then
 * calls the base unbind; a second call throws IllegalStateException.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CourseListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value here is how unbind knows the bindings were
   * already cleared.
   */
  private CourseListActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can still remove its listener after the
   * activity's fields are nulled; three of them have no activity field at all.
   */
  private View tvAView;

  private View rlTabAView;

  private View tvBView;

  private View rlTabBView;

  private View tvCView;

  private View rlTabCView;

  private View backView;

  private View rightIconView;

  private View rightTextView;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    // The base binding runs first, so the views it handles are bound before this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_Tablayout, "field 'llTabLayout'", LinearLayout.class);
    // The description string only feeds the exception message when the id is missing; it names
    // both field and method because this view is both stored and click-bound.
    view = Utils.findRequiredView(source, R.id.tv_A, "field 'tvA' and method 'onViewClicked'");
    target.tvA = Utils.castView(view, R.id.tv_A, "field 'tvA'", TextView.class);
    tvAView = view;
    // Butter Knife's debouncing listener ignores further clicks until its re-enable step has run,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tabA, "field 'rlTabA' and method 'onViewClicked'");
    target.rlTabA = Utils.castView(view, R.id.rl_tabA, "field 'rlTabA'", RelativeLayout.class);
    rlTabAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_B, "field 'tvB' and method 'onViewClicked'");
    target.tvB = Utils.castView(view, R.id.tv_B, "field 'tvB'", TextView.class);
    tvBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tabB, "field 'rlTabB' and method 'onViewClicked'");
    target.rlTabB = Utils.castView(view, R.id.rl_tabB, "field 'rlTabB'", RelativeLayout.class);
    rlTabBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_C, "field 'tvC' and method 'onViewClicked'");
    target.tvC = Utils.castView(view, R.id.tv_C, "field 'tvC'", TextView.class);
    tvCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tabC, "field 'rlTabC' and method 'onViewClicked'");
    target.rlTabC = Utils.castView(view, R.id.rl_tabC, "field 'rlTabC'", RelativeLayout.class);
    rlTabCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.splitView = Utils.findRequiredView(source, R.id.split_view, "field 'splitView'");
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTab'", LinearLayout.class);
    target.llNewCourseHeader = Utils.findRequiredViewAsType(source, R.id.ll_new_course_header, "field 'llNewCourseHeader'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Back, right icon and right text get only a click listener and no activity field, so this
    // class's private reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseListActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.llTabLayout = null;
    target.tvA = null;
    target.rlTabA = null;
    target.tvB = null;
    target.rlTabB = null;
    target.tvC = null;
    target.rlTabC = null;
    target.splitView = null;
    target.llTab = null;
    target.llNewCourseHeader = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Each listener is an inner class holding the activity, so it is detached to stop a view from
    // keeping the activity reachable after unbind.
    tvAView.setOnClickListener(null);
    tvAView = null;
    rlTabAView.setOnClickListener(null);
    rlTabAView = null;
    tvBView.setOnClickListener(null);
    tvBView = null;
    rlTabBView.setOnClickListener(null);
    rlTabBView = null;
    tvCView.setOnClickListener(null);
    tvCView = null;
    rlTabCView.setOnClickListener(null);
    rlTabCView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;

    // The base unbind comes last, after this class has released everything it set up.
    super.unbind();
  }
}
