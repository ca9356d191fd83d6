/*
 * Binds the resource list's RecyclerView to the activity's field and sends back-icon clicks to the
 * no-argument onViewClicked. The back view is kept only so that unbind can remove its listener.
 * unbind nulls the field, detaches that listener and then calls the base unbind, and it throws if
 * called twice.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class ResourceAActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResourceAActivity target;

  private View ivBackView;

  @UiThread
  public ResourceAActivity_ViewBinding(final ResourceAActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResourceAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
