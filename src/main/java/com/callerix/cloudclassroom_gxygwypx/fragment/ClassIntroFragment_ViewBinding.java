/*
 * Connects the five text and image views of the class-intro layout to the fields of
 * ClassIntroFragment by resource id. unbind nulls those fields and hands the rest to the parent
 * binding.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class ClassIntroFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * This is set to null by unbind, which makes a second unbind throw.
   */
  private ClassIntroFragment target;

  @UiThread
  public ClassIntroFragment_ViewBinding(ClassIntroFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.tvClassIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_class_introduction, "field 'tvClassIntroduction'", TextView.class);
    target.teaching_plan = Utils.findRequiredViewAsType(source, R.id.teaching_plan, "field 'teaching_plan'", TextView.class);
    target.iv_teaching_plan = Utils.findRequiredViewAsType(source, R.id.iv_teaching_plan, "field 'iv_teaching_plan'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassIntroFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.tvClassTime = null;
    target.tvClassIntroduction = null;
    target.teaching_plan = null;
    target.iv_teaching_plan = null;

    super.unbind();
  }
}
