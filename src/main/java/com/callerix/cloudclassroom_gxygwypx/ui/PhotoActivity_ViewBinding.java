/*
 * Binds PhotoActivity's title bar, grid and refresh layout, routes its back and right-icon clicks,
 * and undoes all of it on unbind. Views that also take clicks are kept so that unbind can detach
 * their listeners before super.unbind clears the base bindings.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.a.i;

public class PhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoActivity target;

  private View ivRightView;

  private View backView;

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // iv_right is both a field and a click target, so it is looked up once, cast for the field,
    // and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new PhotoActivityBindingClick1(this, target));
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // refreshLayout is bound as type i, so a view of another type under eas_refresh fails the cast
    // at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.eas_refresh, "field 'refreshLayout'", i.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new PhotoActivityBindingClick2(this, target));
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.tvTitleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
