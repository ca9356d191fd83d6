/*
 * Connects HomeFragment to its inflated layout: the constructor fills recyclerView and
 * refreshLayout from source and puts a click listener on each of the search and message icons,
 * keeping those icons so unbind can detach them. unbind clears the fields and listeners; the base
 * binding is set up first and torn down last.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment target;

  private View viewIvSearch;

  private View viewIvMessage;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new HomeViewClick1(this, target));
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    viewIvMessage = view;
    view.setOnClickListener(new HomeViewClick2(this, target));
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of touching
    // views already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;

    super.unbind();
  }
}
