/*
 * Binds ResourceDownloadActivity's views after the base binding has run. The constructor looks up
 * the required RecyclerView and the back icon and routes the icon's clicks through a listener
 * holding this binding and the target. unbind clears them and then calls the superclass, and it
 * may run only once.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class ResourceDownloadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResourceDownloadActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the activity has no field for the
   * back icon.
   */
  private View ivBackView;

  @UiThread
  public ResourceDownloadActivity_ViewBinding(final ResourceDownloadActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new ResourceDownloadBindingClick(this, target));
  }

  @Override
  public void unbind() {
    ResourceDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
