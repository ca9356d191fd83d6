/*
 * Connects LearnCenterFragment to its inflated layout. The constructor looks up each view by id in
 * the source view, stores the typed ones in the fragment's fields and gives every clickable view
 * its own listener; unbind undoes all of this. Views that are only clicked, such as
 * rl_course_finish, are kept solely in this class's private fields, which let unbind detach their
 * listeners later. The fragment's view fields stay null until the constructor has run, and unbind
 * may be called only once.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LearnCenterFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the binding as
   * already released.
   */
  private LearnCenterFragment target;

  private View viewCourseObligatory;

  private View viewCourseElective;

  private View viewCourseUnComplete;

  private View viewRecourseDownload;

  private View viewCela;

  private View viewApply;

  private View viewVerify;

  private View viewCourseFinish;

  private View viewLearnCollect;

  private View viewLearnRecord;

  private View viewLearnDownload;

  private View viewTop;

  private View viewInterest;

  private View viewSet;

  private View viewExam;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source, and their
   * description strings name the field or method for that error. castView fails in the same way if
   * the found view is not a RelativeLayout. The super call binds the base class's views first.
   */
  @UiThread
  public LearnCenterFragment_ViewBinding(final LearnCenterFragment target, View source) {
    super(target, source);

    this.target = target;

    // view is reused for every lookup, so each result is copied into its private field before the
    // next lookup overwrites it.
    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    // Rows that are both a fragment field and a click target take two steps: find the plain view,
    // then cast it into the typed field. The same object therefore holds the listener and fills
    // the field.
    view = Utils.findRequiredView(source, R.id.rl_course_obligatory, "field 'rlCourseObligatory' and method 'onViewClicked'");
    target.rlCourseObligatory = Utils.castView(view, R.id.rl_course_obligatory, "field 'rlCourseObligatory'", RelativeLayout.class);
    viewCourseObligatory = view;
    // Each clickable view gets its own listener instance, built from this binding and the target
    // fragment.
    view.setOnClickListener(new LearnCenterViewClick1(this, target));
    view = Utils.findRequiredView(source, R.id.rl_course_elective, "field 'rlCourseElective' and method 'onViewClicked'");
    target.rlCourseElective = Utils.castView(view, R.id.rl_course_elective, "field 'rlCourseElective'", RelativeLayout.class);
    viewCourseElective = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.rl_course_un_complete, "field 'rlCourseUnComplete' and method 'onViewClicked'");
    target.rlCourseUnComplete = Utils.castView(view, R.id.rl_course_un_complete, "field 'rlCourseUnComplete'", RelativeLayout.class);
    viewCourseUnComplete = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.rl_recourse_download, "field 'rlRecourseDownload' and method 'onViewClicked'");
    target.rlRecourseDownload = Utils.castView(view, R.id.rl_recourse_download, "field 'rlRecourseDownload'", RelativeLayout.class);
    viewRecourseDownload = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.rl_cela, "field 'rlCela' and method 'onViewClicked'");
    target.rlCela = Utils.castView(view, R.id.rl_cela, "field 'rlCela'", RelativeLayout.class);
    viewCela = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.rl_apply, "field 'rlApply' and method 'onViewClicked'");
    target.rlApply = Utils.castView(view, R.id.rl_apply, "field 'rlApply'", RelativeLayout.class);
    viewApply = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rlVerify' and method 'onViewClicked'");
    target.rlVerify = Utils.castView(view, R.id.rl_verify, "field 'rlVerify'", RelativeLayout.class);
    viewVerify = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener10(this, target));
    // jsyy is declared as a plain View, so it needs no cast, and it gets no listener because it is
    // not in the fragment's click list.
    target.jsyy = Utils.findRequiredView(source, R.id.jsyy, "field 'jsyy'");
    // From here on the views only take clicks. They have no field in the fragment and are
    // reachable only through this class.
    view = Utils.findRequiredView(source, R.id.rl_course_finish, "method 'onViewClicked'");
    viewCourseFinish = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.rl_learn_collect, "method 'onViewClicked'");
    viewLearnCollect = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.rl_learn_record, "method 'onViewClicked'");
    viewLearnRecord = view;
    view.setOnClickListener(new LearnCenterViewClick2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_learn_download, "method 'onViewClicked'");
    viewLearnDownload = view;
    view.setOnClickListener(new LearnCenterViewClick3(this, target));
    view = Utils.findRequiredView(source, R.id.view_top, "method 'onViewClicked'");
    viewTop = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.rl_interest, "method 'onViewClicked'");
    viewInterest = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_set, "method 'onViewClicked'");
    viewSet = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.rl_exam, "method 'onViewClicked'");
    viewExam = view;
    view.setOnClickListener(new LearnCenterFragmentClickListener4(this, target));
  }

  /**
   * target is copied to a local and this.target is cleared before any field is nulled. A second
   * call therefore finds null and throws instead of clearing the fields twice.
   */
  @Override
  public void unbind() {
    LearnCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout being torn down. Any
    // use of these fields after unbind sees null.
    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvUserInfo = null;
    target.rlCourseObligatory = null;
    target.rlCourseElective = null;
    target.rlCourseUnComplete = null;
    target.rlRecourseDownload = null;
    target.rlCela = null;
    target.rlApply = null;
    target.rlVerify = null;
    target.jsyy = null;

    // Detaching listeners depends on the views saved in the constructor. Each private field is
    // cleared right after its listener is removed.
    viewCourseObligatory.setOnClickListener(null);
    viewCourseObligatory = null;
    viewCourseElective.setOnClickListener(null);
    viewCourseElective = null;
    viewCourseUnComplete.setOnClickListener(null);
    viewCourseUnComplete = null;
    viewRecourseDownload.setOnClickListener(null);
    viewRecourseDownload = null;
    viewCela.setOnClickListener(null);
    viewCela = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewVerify.setOnClickListener(null);
    viewVerify = null;
    viewCourseFinish.setOnClickListener(null);
    viewCourseFinish = null;
    viewLearnCollect.setOnClickListener(null);
    viewLearnCollect = null;
    viewLearnRecord.setOnClickListener(null);
    viewLearnRecord = null;
    viewLearnDownload.setOnClickListener(null);
    viewLearnDownload = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewInterest.setOnClickListener(null);
    viewInterest = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewExam.setOnClickListener(null);
    viewExam = null;

    // The base class's bindings are released last, mirroring the constructor, which bound them
    // first.
    super.unbind();
  }
}
