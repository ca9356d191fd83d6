/*
 * Fills CourseDetailActivity's view fields from the inflated source and attaches a listener object
 * to each clickable view, keeping that view in a field of its own. The constructor and unbind are
 * a pair: unbind nulls every field set here and detaches every listener, and it may run only once.
 * The base binding is created first and released last.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.NoScrollViewPager;

/**
 * Binds CourseDetailActivity's views and its ten click targets, each to onViewClicked; unbind
 * reverses both.
 */
public class CourseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind; null means the binding is already
   * cleared.
   */
  private CourseDetailActivity target;

  /**
   * These fields hold the clicked views themselves, so unbind can detach listeners even from a
   * view that has no field in the activity.
   */
  private View viewIvVideoBack;

  private View viewTvJoin;

  private View viewIvAudioPlay;

  private View viewTvMultiple;

  private View viewIvAudioDismiss;

  private View viewIvAudioRight;

  private View viewIvLast;

  private View viewIvPlayOrPause;

  private View viewIvNext;

  private View viewIvFavorite;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field from this description.
    target.tlTopIndicator = Utils.findRequiredViewAsType(source, R.id.tl_top_indicator, "field 'tlTopIndicator'", TabLayout.class);
    target.pageContent = Utils.findRequiredViewAsType(source, R.id.page_content, "field 'pageContent'", NoScrollViewPager.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.ivFavoriteLogo = Utils.findRequiredViewAsType(source, R.id.iv_favorite_logo, "field 'ivFavoriteLogo'", ImageView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.rlTlTop = Utils.findRequiredViewAsType(source, R.id.rl_tl_top, "field 'rlTlTop'", RelativeLayout.class);
    target.rlFragment = Utils.findRequiredViewAsType(source, R.id.rl_fragment, "field 'rlFragment'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.iv_video_back, "field 'ivVideoBack' and method 'onViewClicked'");
    target.ivVideoBack = Utils.castView(view, R.id.iv_video_back, "field 'ivVideoBack'", ImageView.class);
    viewIvVideoBack = view;
    // Each clickable view gets its own listener class, built with this binding and the activity.
    view.setOnClickListener(new CourseDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoinOrComment' and method 'onViewClicked'");
    target.tvJoinOrComment = Utils.castView(view, R.id.tv_join, "field 'tvJoinOrComment'", TextView.class);
    viewTvJoin = view;
    view.setOnClickListener(new CourseDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.iv_audio_play, "field 'ivAudioPlay' and method 'onViewClicked'");
    target.ivAudioPlay = Utils.castView(view, R.id.iv_audio_play, "field 'ivAudioPlay'", ImageView.class);
    viewIvAudioPlay = view;
    view.setOnClickListener(new CourseDetailClickListener2(this, target));
    // Views bound without a listener, such as this layout and the seek bar below, have no saved
    // view field and only need nulling in unbind.
    target.rlAudioLayout = Utils.findRequiredViewAsType(source, R.id.rl_audio_layout, "field 'rlAudioLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_multiple, "field 'tvMultiple' and method 'onViewClicked'");
    target.tvMultiple = Utils.castView(view, R.id.tv_multiple, "field 'tvMultiple'", TextView.class);
    viewTvMultiple = view;
    view.setOnClickListener(new CourseDetailClickListener3(this, target));
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.musicSeekBar, "field 'musicSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_dismiss, "field 'ivAudioDismiss' and method 'onViewClicked'");
    target.ivAudioDismiss = Utils.castView(view, R.id.iv_audio_dismiss, "field 'ivAudioDismiss'", ImageView.class);
    viewIvAudioDismiss = view;
    view.setOnClickListener(new CourseDetailClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.iv_audio_right, "field 'ivAudioRight' and method 'onViewClicked'");
    target.ivAudioRight = Utils.castView(view, R.id.iv_audio_right, "field 'ivAudioRight'", ImageView.class);
    viewIvAudioRight = view;
    view.setOnClickListener(new CourseDetailClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.ivLast, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.ivLast, "field 'ivLast'", ImageView.class);
    viewIvLast = view;
    view.setOnClickListener(new CourseDetailClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ivPlayOrPause, "field 'ivPlayOrPause' and method 'onViewClicked'");
    target.ivPlayOrPause = Utils.castView(view, R.id.ivPlayOrPause, "field 'ivPlayOrPause'", ImageView.class);
    viewIvPlayOrPause = view;
    view.setOnClickListener(new CourseDetailClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new CourseDetailClickListener8(this, target));
    // audioPage is a plain ViewPager while pageContent above is a NoScrollViewPager; the class
    // given must match the layout or binding throws.
    target.audioPage = Utils.findRequiredViewAsType(source, R.id.audio_page, "field 'audioPage'", ViewPager.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'mLinearLayout'", LinearLayout.class);
    target.llMultiple = Utils.findRequiredViewAsType(source, R.id.ll_multiple, "field 'llMultiple'", LinearLayout.class);
    // iv_favorite has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_favorite, "method 'onViewClicked'");
    viewIvFavorite = view;
    view.setOnClickListener(new CourseDetailClickListener9(this, target));
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    // A second unbind, or one after the target was cleared, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views so the check above holds from here on.
    this.target = null;

    // Nulling the fields lets the activity drop its views after unbind; any later use of them
    // finds null.
    target.tlTopIndicator = null;
    target.pageContent = null;
    target.tvCourseTitle = null;
    target.ivFavoriteLogo = null;
    target.layoutBottom = null;
    target.rlTlTop = null;
    target.rlFragment = null;
    target.llBottom = null;
    target.ivVideoBack = null;
    target.tvJoinOrComment = null;
    target.ivAudioPlay = null;
    target.rlAudioLayout = null;
    target.tvMultiple = null;
    target.musicSeekBar = null;
    target.ivAudioDismiss = null;
    target.ivAudioRight = null;
    target.ivLast = null;
    target.ivPlayOrPause = null;
    target.ivNext = null;
    target.audioPage = null;
    target.tvCurrentTime = null;
    target.tvTotalTime = null;
    target.mLinearLayout = null;
    target.llMultiple = null;

    // Listeners are removed from the kept views, iv_favorite included, and then the references are
    // dropped, so every view saved in the constructor is cleared here.
    viewIvVideoBack.setOnClickListener(null);
    viewIvVideoBack = null;
    viewTvJoin.setOnClickListener(null);
    viewTvJoin = null;
    viewIvAudioPlay.setOnClickListener(null);
    viewIvAudioPlay = null;
    viewTvMultiple.setOnClickListener(null);
    viewTvMultiple = null;
    viewIvAudioDismiss.setOnClickListener(null);
    viewIvAudioDismiss = null;
    viewIvAudioRight.setOnClickListener(null);
    viewIvAudioRight = null;
    viewIvLast.setOnClickListener(null);
    viewIvLast = null;
    viewIvPlayOrPause.setOnClickListener(null);
    viewIvPlayOrPause = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewIvFavorite.setOnClickListener(null);
    viewIvFavorite = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
