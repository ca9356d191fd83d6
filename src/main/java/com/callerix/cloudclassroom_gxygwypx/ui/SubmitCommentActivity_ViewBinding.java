/*
 * Binds SubmitCommentActivity's views. The constructor looks up the close button, list, text box,
 * submit button and hint label by id, checks each against its declared type and fails when one is
 * absent. It also attaches click listeners to the two buttons that call back into the activity.
 * unbind clears every field set here, detaches both listeners and then delegates to the base
 * binding. A second call throws.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class SubmitCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmitCommentActivity target;

  private View viewIvFinish;

  private View viewTvSubmit;

  @UiThread
  public SubmitCommentActivity_ViewBinding(final SubmitCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names both the field and the handler, so the error for an absent view
    // states what needed it.
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    // castView checks the found view against the field's type and fails with that description on a
    // mismatch.
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    viewIvFinish = view;
    view.setOnClickListener(new SubmitCommentClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new SubmitCommentClickListener2(this, target));
    target.tvHintNum = Utils.findRequiredViewAsType(source, R.id.tv_hint_num, "field 'tvHintNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitCommentActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call is rejected before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinish = null;
    target.recyclerView = null;
    target.etContent = null;
    target.tvSubmit = null;
    target.tvHintNum = null;

    // Detaching the listeners stops the buttons from reaching the activity once its fields are
    // cleared.
    viewIvFinish.setOnClickListener(null);
    viewIvFinish = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    // This class's own references are released first, then the base binding's unbind runs.
    super.unbind();
  }
}
