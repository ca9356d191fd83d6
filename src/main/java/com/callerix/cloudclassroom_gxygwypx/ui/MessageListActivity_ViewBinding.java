/*
 * Connects MessageListActivity's title bar, RecyclerView and SmartRefreshLayout to the layout and
 * routes clicks on R.id.iv_back to onViewClicked. unbind clears the three fields, detaches the
 * back listener and unbinds the parent. The target is set to null first, so a second unbind throws
 * IllegalStateException.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageListActivity target;

  private View ivBackView;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required view must exist with the given type, or binding fails with a message naming
    // the field.
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Debounced, so taps arriving before the next frame do not reach onViewClicked again.
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the captured target before the view reference is released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
