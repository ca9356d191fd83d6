/*
 * Connects AboutActivity to its layout: tvVersion and tvIcp are filled from source, and click
 * listeners go on the ICP text and the back icon. unbind clears both fields and both listeners,
 * with the base binding set up first and released last.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  private View backView;

  private View icpView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // tv_icp is both a field and a click target, so it is found once and then cast, and the
    // description names both for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_icp, "field 'tvIcp' and method 'onViewClicked'");
    target.tvIcp = Utils.castView(view, R.id.tv_icp, "field 'tvIcp'", TextView.class);
    icpView = view;
    view.setOnClickListener(new AboutViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new AboutClickListener(this, target));
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvIcp = null;

    icpView.setOnClickListener(null);
    icpView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
