/*
 * Binds NewsInfoActivity's recycler view and refresh layout from the given root view and routes
 * iv_back clicks to onViewClicked through a debouncing listener. unbind nulls those fields,
 * detaches the listener and then lets the base binding clear its own; a second unbind throws.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewsInfoActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View view2131230913;

  @UiThread
  public NewsInfoActivity_ViewBinding(final NewsInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsInfoActivity target = this.target;
    // The target is nulled on the first call, so this check turns a second unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    view2131230913.setOnClickListener(null);
    view2131230913 = null;

    super.unbind();
  }
}
