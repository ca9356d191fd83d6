/*
 * Binds the disc fragment's view fields to their views by id and clears them again on unbind. The
 * constructor looks up each required view in the source view and casts it to the field's type, so
 * a layout that lacks one of these ids, or holds a different view type there, fails at bind time.
 * unbind may run only once: it drops its fragment reference, nulls each field, then lets the base
 * binding clear its own.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseAudioDiscFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CourseAudioDiscFragment target;

  @UiThread
  public CourseAudioDiscFragment_ViewBinding(CourseAudioDiscFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlDisc = Utils.findRequiredViewAsType(source, R.id.rl_disc, "field 'rlDisc'", RelativeLayout.class);
    target.ivDiscBlackgound = Utils.findRequiredViewAsType(source, R.id.ivDiscBlackgound, "field 'ivDiscBlackgound'", ImageView.class);
    target.ivCourseBg = Utils.findRequiredViewAsType(source, R.id.ivCourseBg, "field 'ivCourseBg'", RoundedImageView.class);
    target.tvCourseLecturer = Utils.findRequiredViewAsType(source, R.id.tv_course_lecturer, "field 'tvCourseLecturer'", TextView.class);
    target.mIvNeedle = Utils.findRequiredViewAsType(source, R.id.ivNeedle, "field 'mIvNeedle'", ImageView.class);
    target.tvLecturerIntroductionn = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_introduction, "field 'tvLecturerIntroductionn'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseAudioDiscFragment target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDisc = null;
    target.ivDiscBlackgound = null;
    target.ivCourseBg = null;
    target.tvCourseLecturer = null;
    target.mIvNeedle = null;
    target.tvLecturerIntroductionn = null;

    super.unbind();
  }
}
