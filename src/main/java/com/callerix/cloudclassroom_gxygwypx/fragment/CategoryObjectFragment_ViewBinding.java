/*
 * Looks up CategoryObjectFragment's fl_content frame and the iv_right view, attaching a click
 * listener to the latter; unbind clears the frame field and detaches that listener before the base
 * binding releases its own views.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class CategoryObjectFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CategoryObjectFragment target;

  private View ivRightView;

  @UiThread
  public CategoryObjectFragment_ViewBinding(final CategoryObjectFragment target, View source) {
    super(target, source);

    this.target = target;

    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    // The view is kept so unbind can remove the listener after target has been cleared.
    ivRightView = view;
    view.setOnClickListener(new CategoryObjectViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    CategoryObjectFragment target = this.target;
    // Calling unbind twice throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;

    super.unbind();
  }
}
