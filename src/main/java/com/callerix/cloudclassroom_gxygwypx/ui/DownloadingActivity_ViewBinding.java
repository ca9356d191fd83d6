/*
 * Wires DownloadingActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields and puts click listeners on five views; unbind clears both
 * the fields and the listeners. tvA, tvB and the pause/start text are bound both as fields and as
 * click targets, while back and right only get listeners. The layout must hold every id used here,
 * or the constructor throws.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class DownloadingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind, which guards against a second unbind call.
   */
  private DownloadingActivity target;

  /**
   * Kept only so unbind can remove their click listeners later.
   */
  private View tvAView;
  private View tvBView;
  private View pauseOrStartView;
  private View backView;
  private View rightView;

  @UiThread
  public DownloadingActivity_ViewBinding(DownloadingActivity target, View source) {
    // The base binding runs first, before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // Throws, naming the field in the message, if the id is missing or the view has a different
    // type.
    target.rootTitle = Utils.findRequiredViewAsType(source, R.id.root_title, "field 'rootTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup supplies both the tvA field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_A, "field 'tvA' and method 'onViewClicked'");
    target.tvA = Utils.castView(view, R.id.tv_A, "field 'tvA'", TextView.class);
    tvAView = view;
    // Each listener object is built with this binding and the target activity.
    view.setOnClickListener(new DownloadingActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_B, "field 'tvB' and method 'onViewClicked'");
    target.tvB = Utils.castView(view, R.id.tv_B, "field 'tvB'", TextView.class);
    tvBView = view;
    view.setOnClickListener(new DownloadingActivityClickListener2(this, target));
    target.layoutA = Utils.findRequiredViewAsType(source, R.id.layout_A, "field 'layoutA'", LinearLayout.class);
    target.llPauseOrstart = Utils.findRequiredViewAsType(source, R.id.ll_pause_or_start, "field 'llPauseOrstart'", LinearLayout.class);
    // The pause/start text is both a field and a click target. Its label is changed by
    // updateEditUi and by the click handler.
    view = Utils.findRequiredView(source, R.id.tv_pause_or_start, "field 'tvPauseOrStart' and method 'onViewClicked'");
    target.tvPauseOrStart = Utils.castView(view, R.id.tv_pause_or_start, "field 'tvPauseOrStart'", TextView.class);
    pauseOrStartView = view;
    view.setOnClickListener(new DownloadingActivityClickListener3(this, target));
    // These views are only stored as fields; none of them gets a listener here.
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutB = Utils.findRequiredViewAsType(source, R.id.layout_B, "field 'layoutB'", LinearLayout.class);
    target.layoutC = Utils.findRequiredViewAsType(source, R.id.layout_C, "field 'layoutC'", TextView.class);
    // Back and right have no fields of their own in this class, only listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DownloadingActivityClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DownloadingActivityClickListener5(this, target));
  }

  @Override
  public void unbind() {
    DownloadingActivity target = this.target;
    // Fails on a second call instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no views after unbind.
    target.rootTitle = null;
    target.recyclerView = null;
    target.tvA = null;
    target.tvB = null;
    target.layoutA = null;
    target.llPauseOrstart = null;
    target.tvPauseOrStart = null;
    target.tvSize = null;
    target.progressBar = null;
    target.layoutB = null;
    target.layoutC = null;

    // Removing each listener drops the view's reference back to the binding and the activity.
    tvAView.setOnClickListener(null);
    tvAView = null;
    tvBView.setOnClickListener(null);
    tvBView = null;
    pauseOrStartView.setOnClickListener(null);
    pauseOrStartView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
