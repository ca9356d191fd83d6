/*
 * Wires NoteActivity's views from the given root: ivRight, tvNum and recyclerView are looked up
 * and cast, and ivRight and iv_back each get a debouncing click listener that calls onViewClicked.
 * unbind nulls the three fields, detaches both listeners through the stored views, then lets the
 * base binding clear its own; calling it twice throws.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class NoteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoteActivity target;

  private View view2131230913;

  private View view2131230959;

  @UiThread
  public NoteActivity_ViewBinding(final NoteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // iv_right is both a bound field and a click target, so it is found once, cast into ivRight,
    // and the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoteActivity target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.tvNum = null;
    target.recyclerView = null;

    // Listeners are detached through these stored views, which stay reachable after the activity's
    // own fields are nulled.
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;

    super.unbind();
  }
}
