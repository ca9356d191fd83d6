/*
 * ButterKnife view binding for VariedSearchActivity. The constructor finds six views in the
 * inflated source, assigns them to the activity's fields and attaches click listeners to the name
 * and cancel text views. unbind undoes all of this. Each Utils.findRequired* lookup throws when
 * its id is absent, and the quoted string goes into that error message. The base class binds its
 * own views first through super and releases them last in unbind.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VariedSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VariedSearchActivity target;

  /**
   * These View references are kept separately so unbind can detach the listeners after it has
   * nulled the target's fields.
   */
  private View viewTvVariedName;

  private View viewTvCancel;

  @UiThread
  public VariedSearchActivity_ViewBinding(VariedSearchActivity target, View source) {
    super(target, source);
    this.target = target;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'edSearch'", EditText.class);
    // The view serves as both a field and a click source, so it is found once as a plain View,
    // cast for the field, and kept for unbind.
    View variedNameView = Utils.findRequiredView(source, R.id.tv_varied_name, "field 'tvVariedName' and method 'onViewClicked'");
    target.tvVariedName = Utils.castView(variedNameView, R.id.tv_varied_name, "field 'tvVariedName'", TextView.class);
    this.viewTvVariedName = variedNameView;
    // Both listeners carry this binding and the target. Clicks reach the activity only while
    // unbind has not run.
    variedNameView.setOnClickListener(new VariedSearchClickListener(this, target));
    View cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    this.viewTvCancel = cancelView;
    cancelView.setOnClickListener(new VariedSearchClickListener2(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rvsubject, "field 'rvSubject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VariedSearchActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.edSearch = null;
      target.tvVariedName = null;
      target.tvCancel = null;
      target.recyclerView = null;
      target.refreshLayout = null;
      target.rvSubject = null;
      // Listeners are removed so the views no longer hold references to the activity once it is
      // gone.
      this.viewTvVariedName.setOnClickListener(null);
      this.viewTvVariedName = null;
      this.viewTvCancel.setOnClickListener(null);
      this.viewTvCancel = null;
      super.unbind();
      return;
    } 
    // A second call to unbind throws instead of passing silently.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
