/*
 * Binds PersonalChangeActivity's ivDelete and etInfo from the root view and attaches debouncing
 * click listeners to ivDelete, iv_back and tv_right, all calling onViewClicked. Each clicked view
 * is kept in its own field so unbind can detach its listener after nulling the activity's fields;
 * unbind throws if run twice.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class PersonalChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalChangeActivity target;

  private View view2131230928;

  private View view2131230913;

  private View view2131231385;

  @UiThread
  public PersonalChangeActivity_ViewBinding(final PersonalChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ivDelete is found once and cast, and that same view gets the listener, so the field and the
    // click target are one object.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etInfo is only bound; its text changes are handled by the activity's own watcher.
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalChangeActivity target = this.target;
    // The target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.etInfo = null;

    // Each of the three stored views has its listener removed before the reference is dropped.
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131231385.setOnClickListener(null);
    view2131231385 = null;

    super.unbind();
  }
}
