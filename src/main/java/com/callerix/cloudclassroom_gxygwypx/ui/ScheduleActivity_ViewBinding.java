/*
 * Binds ScheduleActivity's views and click handlers to the inflated layout and undoes that on
 * unbind. The constructor looks up the date, weekday and list views and fails if any required view
 * is missing. It then gives the back, right-icon, before and after views each their own listener
 * object, which holds this binding and the activity. unbind clears the target first, nulls the
 * activity's view fields, removes each listener and drops the stored views before passing on to
 * the superclass.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class ScheduleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScheduleActivity target;

  /**
   * The four click views are kept so that unbind can detach their listeners.
   */
  private View viewBack;

  private View viewRight;

  private View viewBefore;

  private View viewAfter;

  @UiThread
  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ScheduleViewClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new ScheduleViewClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.tv_before, "method 'onViewClicked'");
    viewBefore = view;
    view.setOnClickListener(new ScheduleViewClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.tv_after, "method 'onViewClicked'");
    viewAfter = view;
    view.setOnClickListener(new ScheduleViewClickListenerD(this, target));
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvWeek = null;
    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBefore.setOnClickListener(null);
    viewBefore = null;
    viewAfter.setOnClickListener(null);
    viewAfter = null;

    super.unbind();
  }
}
