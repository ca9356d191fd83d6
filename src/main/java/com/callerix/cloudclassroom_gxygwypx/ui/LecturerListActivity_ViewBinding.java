/*
 * Binds LecturerListActivity's views after BaseActivity_ViewBinding has bound the inherited ones.
 * The constructor looks up the list, the refresh layout and the category label by id and stores
 * them in the activity's fields. Clicks on the back and right icons both go to the activity's
 * onViewClicked, which receives the clicked view to tell them apart. unbind reverses all of this
 * and may run only once.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LecturerListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared, so a second unbind
   * throws.
   */
  private LecturerListActivity target;

  private View backView;

  private View rightView;

  @UiThread
  public LecturerListActivity_ViewBinding(final LecturerListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvLecturerCategory = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_category, "field 'tvLecturerCategory'", TextView.class);
    // Required lookups throw when the layout lacks the id, so a mismatched layout fails at bind
    // time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LecturerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvLecturerCategory = null;

    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    super.unbind();
  }
}
