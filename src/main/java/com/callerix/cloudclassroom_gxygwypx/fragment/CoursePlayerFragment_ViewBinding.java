/*
 * Binds the course player fragment's views into its fields from an inflated layout and attaches a
 * click listener to fourteen of them. The constructor runs once per bind: it finds each required
 * view by id, casts it to the field's type and, for clickable views, stores the raw view here and
 * sets a listener built from this binding and the fragment. unbind undoes this in reverse. It
 * clears the fragment's fields, detaches and drops every stored listener view, and then lets the
 * base binding clear its own part. A binding may be unbound only once.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.view.MkPlayerTouch;
import com.callerix.cloudclassroom_gxygwypx.view.MkPlayerView;

public class CoursePlayerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CoursePlayerFragment target;

  /**
   * Each view* field keeps a clickable view only so that unbind can remove its listener later.
   */
  private View viewImgFullwindow;

  private View viewImgPlayer;

  private View viewTvLimpid;

  private View viewLlLimpidSelected;

  private View viewImgBackgroupPlay;

  private View viewTvLimpidBq;

  private View viewVideoImgMenu;

  private View viewLlCatalogView;

  private View viewTvMultiple;

  private View viewTvDefinition;

  private View viewIvAudio;

  private View viewTvLimpidGq;

  private View viewTvLimpidLc;

  private View viewVideoBtnBack;

  @UiThread
  public CoursePlayerFragment_ViewBinding(final CoursePlayerFragment target, View source) {
    super(target, source);

    this.target = target;

    // A reused holder for each clickable view between its lookup, its cast to the field type,
    // storing it and setting its listener.
    View view;
    // Butter Knife's findRequired* helpers throw if the id is absent from source, and the quoted
    // text only labels that error, so a layout missing any of these ids fails here rather than
    // later.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", MkPlayerView.class);
    target.touchView = Utils.findRequiredViewAsType(source, R.id.touchView, "field 'touchView'", MkPlayerTouch.class);
    // The lookup is split from the cast so the same uncast View can be stored for unbind and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.img_fullwindow, "field 'imgFullwindow' and method 'onViewClicked'");
    target.imgFullwindow = Utils.castView(view, R.id.img_fullwindow, "field 'imgFullwindow'", ImageView.class);
    viewImgFullwindow = view;
    view.setOnClickListener(new CoursePlayerViewClick1(this, target));
    view = Utils.findRequiredView(source, R.id.img_player, "field 'imgPlayer' and method 'onViewClicked'");
    target.imgPlayer = Utils.castView(view, R.id.img_player, "field 'imgPlayer'", ImageView.class);
    viewImgPlayer = view;
    view.setOnClickListener(new CoursePlayerViewClick2(this, target));
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
    target.tvProTimer = Utils.findRequiredViewAsType(source, R.id.tv_pro_timer, "field 'tvProTimer'", TextView.class);
    target.tvProTimer2 = Utils.findRequiredViewAsType(source, R.id.tv_pro_timer2, "field 'tvProTimer2'", TextView.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    // These three are kept as plain View, with no cast, so any widget type with these ids works.
    target.ll_progress = Utils.findRequiredView(source, R.id.ll_progress, "field 'll_progress'");
    target.videoBottomLayout = Utils.findRequiredView(source, R.id.video_bottom_layout, "field 'videoBottomLayout'");
    target.videoTopLayout = Utils.findRequiredView(source, R.id.video_top_layout, "field 'videoTopLayout'");
    view = Utils.findRequiredView(source, R.id.tv_limpid, "field 'tvLimpid' and method 'onViewClicked'");
    target.tvLimpid = Utils.castView(view, R.id.tv_limpid, "field 'tvLimpid'", TextView.class);
    viewTvLimpid = view;
    view.setOnClickListener(new CoursePlayerViewClick3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_limpid_selected, "field 'llLimpidSelected' and method 'onLimpidClick'");
    // Only the ViewGroup type is required here, not a specific layout class.
    target.llLimpidSelected = Utils.castView(view, R.id.ll_limpid_selected, "field 'llLimpidSelected'", ViewGroup.class);
    viewLlLimpidSelected = view;
    view.setOnClickListener(new CoursePlayerLimpidClick1(this, target));
    view = Utils.findRequiredView(source, R.id.img_backgroup_play, "field 'imgBackgroupPlay' and method 'onViewClicked'");
    target.imgBackgroupPlay = Utils.castView(view, R.id.img_backgroup_play, "field 'imgBackgroupPlay'", ImageView.class);
    viewImgBackgroupPlay = view;
    view.setOnClickListener(new CoursePlayerViewClick4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_limpid_bq, "field 'currentLimpid' and method 'onLimpidClick'");
    target.currentLimpid = Utils.castView(view, R.id.tv_limpid_bq, "field 'currentLimpid'", TextView.class);
    viewTvLimpidBq = view;
    view.setOnClickListener(new CoursePlayerLimpidClick2(this, target));
    view = Utils.findRequiredView(source, R.id.video_img_menu, "field 'videoImgMenu' and method 'onViewClicked'");
    target.videoImgMenu = Utils.castView(view, R.id.video_img_menu, "field 'videoImgMenu'", ImageView.class);
    viewVideoImgMenu = view;
    view.setOnClickListener(new CoursePlayerViewClick5(this, target));
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_catalog_view, "field 'llCatalogView' and method 'onViewClicked'");
    target.llCatalogView = Utils.castView(view, R.id.ll_catalog_view, "field 'llCatalogView'", ViewGroup.class);
    viewLlCatalogView = view;
    view.setOnClickListener(new CoursePlayerViewClick6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_multiple, "field 'tvMultiple' and method 'onViewClicked'");
    target.tvMultiple = Utils.castView(view, R.id.tv_multiple, "field 'tvMultiple'", TextView.class);
    viewTvMultiple = view;
    view.setOnClickListener(new CoursePlayerViewClick7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_definition, "field 'tvDefinition' and method 'onViewClicked'");
    target.tvDefinition = Utils.castView(view, R.id.tv_definition, "field 'tvDefinition'", TextView.class);
    viewTvDefinition = view;
    view.setOnClickListener(new CoursePlayerViewClick8(this, target));
    target.viewMultiple = Utils.findRequiredView(source, R.id.view_multiple, "field 'viewMultiple'");
    target.viewDefinition = Utils.findRequiredView(source, R.id.view_definition, "field 'viewDefinition'");
    target.viewAudio = Utils.findRequiredView(source, R.id.view_audio, "field 'viewAudio'");
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onViewClicked'");
    target.ivAudio = Utils.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    viewIvAudio = view;
    view.setOnClickListener(new CoursePlayerViewClick9(this, target));
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    // These two ids get listeners but no fragment field, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.tv_limpid_gq, "method 'onLimpidClick'");
    viewTvLimpidGq = view;
    view.setOnClickListener(new CoursePlayerLimpidClick3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_limpid_lc, "method 'onLimpidClick'");
    viewTvLimpidLc = view;
    view.setOnClickListener(new CoursePlayerLimpidClick4(this, target));
    view = Utils.findRequiredView(source, R.id.video_btn_back, "method 'onViewClicked'");
    viewVideoBtnBack = view;
    view.setOnClickListener(new CoursePlayerViewClick10(this, target));
  }

  @Override
  public void unbind() {
    CoursePlayerFragment target = this.target;
    // A second unbind fails fast here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first marks the binding as cleared before any field is touched.
    this.target = null;

    target.player = null;
    target.touchView = null;
    target.imgFullwindow = null;
    target.imgPlayer = null;
    target.seek = null;
    target.tvProTimer = null;
    target.tvProTimer2 = null;
    target.tv_video_title = null;
    target.ll_progress = null;
    target.videoBottomLayout = null;
    target.videoTopLayout = null;
    target.tvLimpid = null;
    target.llLimpidSelected = null;
    target.imgBackgroupPlay = null;
    target.currentLimpid = null;
    target.videoImgMenu = null;
    target.rlPlay = null;
    target.recyclerView = null;
    target.llCatalogView = null;
    target.tvMultiple = null;
    target.tvDefinition = null;
    target.viewMultiple = null;
    target.viewDefinition = null;
    target.viewAudio = null;
    target.ivAudio = null;
    target.viewRight = null;

    // Each listener was built with this binding and the fragment, so detaching it stops the view
    // from keeping both alive.
    viewImgFullwindow.setOnClickListener(null);
    viewImgFullwindow = null;
    viewImgPlayer.setOnClickListener(null);
    viewImgPlayer = null;
    viewTvLimpid.setOnClickListener(null);
    viewTvLimpid = null;
    viewLlLimpidSelected.setOnClickListener(null);
    viewLlLimpidSelected = null;
    viewImgBackgroupPlay.setOnClickListener(null);
    viewImgBackgroupPlay = null;
    viewTvLimpidBq.setOnClickListener(null);
    viewTvLimpidBq = null;
    viewVideoImgMenu.setOnClickListener(null);
    viewVideoImgMenu = null;
    viewLlCatalogView.setOnClickListener(null);
    viewLlCatalogView = null;
    viewTvMultiple.setOnClickListener(null);
    viewTvMultiple = null;
    viewTvDefinition.setOnClickListener(null);
    viewTvDefinition = null;
    viewIvAudio.setOnClickListener(null);
    viewIvAudio = null;
    viewTvLimpidGq.setOnClickListener(null);
    viewTvLimpidGq = null;
    viewTvLimpidLc.setOnClickListener(null);
    viewTvLimpidLc = null;
    viewVideoBtnBack.setOnClickListener(null);
    viewVideoBtnBack = null;

    // The base binding is cleared last, after this subclass's own fields.
    super.unbind();
  }
}
