/*
 * ButterKnife binding for WeekCourseActivity. It binds recyclerView and routes iv_back clicks to
 * onViewClicked through WeekCourseClickListener. unbind nulls the field and detaches the listener
 * before the base class unbinds.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class WeekCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WeekCourseActivity target;

  private View viewIvBack;

  @UiThread
  public WeekCourseActivity_ViewBinding(WeekCourseActivity target, View source) {
    super(target, source);
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // iv_back is bound only for its click, so the view is kept here rather than in the activity,
    // for unbind to clear.
    View backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    this.viewIvBack = backView;
    backView.setOnClickListener(new WeekCourseClickListener(this, target));
  }

  @Override
  public void unbind() {
    WeekCourseActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.recyclerView = null;
      this.viewIvBack.setOnClickListener(null);
      this.viewIvBack = null;
      super.unbind();
      return;
    } 
    // Calling unbind a second time throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
