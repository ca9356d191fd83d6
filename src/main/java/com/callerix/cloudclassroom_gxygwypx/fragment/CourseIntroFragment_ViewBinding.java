/*
 * Binds CourseIntroFragment's view fields and its tv_btn click to the layout, then undoes this on
 * unbind. The constructor lets the base binding run first, then looks up each required view by id
 * and type. unbind nulls the same fields, detaches the listener and hands over to the base class;
 * it works only once.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class CourseIntroFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CourseIntroFragment target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View tvBtnView;

  @UiThread
  public CourseIntroFragment_ViewBinding(final CourseIntroFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or has another type.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'tvCourseDate'", TextView.class);
    target.tvCoursePeriod = Utils.findRequiredViewAsType(source, R.id.tv_course_period, "field 'tvCoursePeriod'", TextView.class);
    target.tvCourseScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvCourseScore'", TextView.class);
    target.tvCoursePeople = Utils.findRequiredViewAsType(source, R.id.tv_course_people, "field 'tvCoursePeople'", TextView.class);
    target.ivTeacherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivTeacherAvatar'", ImageView.class);
    target.tvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer, "field 'tvLecturerName'", TextView.class);
    target.tvPositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_position_title, "field 'tvPositionTitle'", TextView.class);
    target.tvDetailCourse = Utils.findRequiredViewAsType(source, R.id.tv_detail_course, "field 'tvDetailCourse'", TextView.class);
    target.rlRecycler = Utils.findRequiredViewAsType(source, R.id.rl_recycler, "field 'rlRecycler'", RelativeLayout.class);
    target.lecturerRecycler = Utils.findRequiredViewAsType(source, R.id.lecturer_recycler, "field 'lecturerRecycler'", RecyclerView.class);
    // Found and cast in two steps because the raw view also gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // The debouncing listener drops a click that follows another too closely, so one tap toggles
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseIntroFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvCourseDate = null;
    target.tvCoursePeriod = null;
    target.tvCourseScore = null;
    target.tvCoursePeople = null;
    target.ivTeacherAvatar = null;
    target.tvLecturerName = null;
    target.tvPositionTitle = null;
    target.tvDetailCourse = null;
    target.rlRecycler = null;
    target.lecturerRecycler = null;
    target.tvBtn = null;

    // This drops the view's reference to the fragment held through the listener.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;

    super.unbind();
  }
}
