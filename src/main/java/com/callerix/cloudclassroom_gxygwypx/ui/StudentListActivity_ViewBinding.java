/*
 * Connects StudentListActivity to its layout. The constructor finds the recycler view and both
 * title-bar buttons, failing when a required view is absent, and attaches click listeners that
 * hold the activity. unbind reverses each step and may run only once.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class StudentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StudentListActivity target;

  private View viewIvBack;

  private View viewIvRight;

  @UiThread
  public StudentListActivity_ViewBinding(final StudentListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new StudentListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    viewIvRight = view;
    view.setOnClickListener(new StudentListClickListener2(this, target));
  }

  @Override
  public void unbind() {
    StudentListActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners stops both buttons from calling into the activity after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;

    super.unbind();
  }
}
