/*
 * Links DiscussActivity's date, weekday and list fields and its onViewClicked handler to the
 * layout. The constructor finds the three fields' views by id and fails if any is missing or has
 * the wrong type. It gives the back, right icon, before and after views debouncing click listeners
 * that all call onViewClicked. unbind may run once: it nulls the fields, removes the four
 * listeners and then runs the base unbind.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class DiscussActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as cleared; a second unbind then throws.
   */
  private DiscussActivity target;

  private View backView;

  private View rightIconView;

  private View beforeView;

  private View afterView;

  @UiThread
  public DiscussActivity_ViewBinding(DiscussActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_before, "method 'onViewClicked'");
    beforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after, "method 'onViewClicked'");
    afterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscussActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvWeek = null;
    target.recyclerView = null;

    // The listeners hold the activity, so they are removed so these views do not keep it
    // reachable.
    backView.setOnClickListener(null);
    backView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    beforeView.setOnClickListener(null);
    beforeView = null;
    afterView.setOnClickListener(null);
    afterView = null;

    super.unbind();
  }
}
