/*
 * Binds the five views LecturerDetailActivity shows and sends its back button to a
 * LecturerDetailActivityClickListener made with this binding and the activity. Each lookup is of a
 * required view, so a layout missing any id fails in the constructor. unbind nulls target first,
 * so a second call throws. It then clears the five fields, detaches the back listener and calls
 * the base unbind last.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class LecturerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LecturerDetailActivity target;

  private View backView;

  @UiThread
  public LecturerDetailActivity_ViewBinding(LecturerDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivLecturer = Utils.findRequiredViewAsType(source, R.id.iv_lecturer, "field 'ivLecturer'", ImageView.class);
    target.tvLecturer = Utils.findRequiredViewAsType(source, R.id.tv_lecturer, "field 'tvLecturer'", TextView.class);
    target.tvLecturerInfo = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_info, "field 'tvLecturerInfo'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new LecturerDetailActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    LecturerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLecturer = null;
    target.tvLecturer = null;
    target.tvLecturerInfo = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener drops its hold on the activity once unbinding is done.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
