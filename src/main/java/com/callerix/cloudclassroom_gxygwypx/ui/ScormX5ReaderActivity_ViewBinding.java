/*
 * Binds flContent and the back view's click listener for ScormX5ReaderActivity, and clears both on
 * unbind. A second unbind throws, because the first call sets target to null.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class ScormX5ReaderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScormX5ReaderActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View viewBack;

  @UiThread
  public ScormX5ReaderActivity_ViewBinding(final ScormX5ReaderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ScormReaderClickListener(this, target));
  }

  @Override
  public void unbind() {
    ScormX5ReaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
