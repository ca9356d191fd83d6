/*
 * Binds SearchActivity's views from the inflated layout and wires two clickable views, the
 * clear-history text and the cancel text, to the activity's single onViewClicked handler. The
 * constructor looks up each view by resource ID and fails if any is missing or of the wrong type,
 * and unbind reverses every assignment. The base binding handles the shared views, so it runs
 * first in the constructor and last in unbind.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private SearchActivity target;

  /**
   * view2 and view3 keep the two clickable views so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view2;

  private View view3;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'edSearch'", EditText.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.llHotRearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_rearch, "field 'llHotRearch'", LinearLayout.class);
    target.viewSpilt = Utils.findRequiredView(source, R.id.view_spilt, "field 'viewSpilt'");
    // One lookup serves both the tvCleanSearch field and the click listener, and castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_clean_search, "field 'tvCleanSearch' and method 'onViewClicked'");
    target.tvCleanSearch = Utils.castView(view, R.id.tv_clean_search, "field 'tvCleanSearch'", TextView.class);
    view2 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled. Both clickable views share onViewClicked, which tells them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSearchTv = Utils.findRequiredViewAsType(source, R.id.rv_search_tv, "field 'rvSearchTv'", RecyclerView.class);
    target.llNewRearch = Utils.findRequiredViewAsType(source, R.id.ll_new_rearch, "field 'llNewRearch'", LinearLayout.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_cancel has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind twice throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.flowlayout = null;
    target.llHotRearch = null;
    target.viewSpilt = null;
    target.tvCleanSearch = null;
    target.rvSearchTv = null;
    target.llNewRearch = null;
    target.llSearchView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // handlers.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;

    // The base class clears its own bindings last, mirroring the constructor's order.
    super.unbind();
  }
}
