/*
 * Binds the catalog fragment's list and download icon, and routes clicks on the icon to
 * onViewClicked. The icon's view is kept so that unbind can remove the click listener set here
 * after clearing the fragment's fields. unbind may run only once and throws IllegalStateException
 * on a second call.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class CourseCatalogFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CourseCatalogFragment target;

  private View downloadView;

  @UiThread
  public CourseCatalogFragment_ViewBinding(final CourseCatalogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    downloadView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so rapid taps
    // call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseCatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivDownload = null;

    // Removing the listener stops a later click from calling into the fragment after unbinding.
    downloadView.setOnClickListener(null);
    downloadView = null;

    super.unbind();
  }
}
