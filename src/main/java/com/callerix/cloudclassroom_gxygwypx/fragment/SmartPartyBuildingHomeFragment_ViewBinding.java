/*
 * Butter Knife view binding for SmartPartyBuildingHomeFragment. The constructor finds the recycler
 * view, the refresh layout and the text banner in the inflated layout. It also wires the banner,
 * message, search and scan views to the fragment's onViewClicked(View) through debounced
 * listeners. unbind may run only once: it clears those fields and listeners, then unbinds the base
 * binding.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public class SmartPartyBuildingHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SmartPartyBuildingHomeFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners later.
   */
  private View viewIvScan;

  private View viewIvMessage;

  private View viewTvBanner;

  private View viewIvSearch;

  @UiThread
  public SmartPartyBuildingHomeFragment_ViewBinding(final SmartPartyBuildingHomeFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredView methods throw when the id is missing from source, and the quoted string
    // names the field or method in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The banner is both a field and a click target, so it is found once and then cast to
    // TextBannerView for the field.
    View view = Utils.findRequiredView(source, R.id.tv_banner, "field 'tvBanner' and method 'onViewClicked'");
    target.tvBanner = Utils.castView(view, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    viewTvBanner = view;
    // Each of the four listeners passes the clicked view to the same onViewClicked, which tells
    // the views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SmartPartyBuildingHomeFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvBanner = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them.
    viewTvBanner.setOnClickListener(null);
    viewTvBanner = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;

    // The base binding is cleared last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
