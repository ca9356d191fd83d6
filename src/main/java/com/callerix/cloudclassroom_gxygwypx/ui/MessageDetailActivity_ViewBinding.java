/*
 * Connects MessageDetailActivity's three TextViews to the layout and routes clicks on R.id.iv_back
 * to onViewClicked. The back view is kept in ivBackView so that unbind can detach its listener.
 * unbind clears the fields, removes the listener and then unbinds the parent, and it throws if
 * called twice.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class MessageDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageDetailActivity target;

  private View ivBackView;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // calls onViewClicked once.
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBar = null;
    target.tvTitle = null;
    target.tvContent = null;

    // Clearing the listener stops the view from holding the anonymous listener, which captures
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
