/*
 * Binds the required image view iv into ExtLearningFragment and nulls it on unbind before the base
 * binding clears its own part.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class ExtLearningFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ExtLearningFragment target;

  @UiThread
  public ExtLearningFragment_ViewBinding(ExtLearningFragment target, View source) {
    super(target, source);

    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExtLearningFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;

    super.unbind();
  }
}
