/*
 * Binds EvaluateOrNoteActivity's fields and click handling to the inflated views and releases them
 * in unbind. The constructor looks up each required id, casts it to the declared type and stores
 * it in the activity. iv_zan, iv_cai, tv_submit and iv_finish each get their own listener object
 * built from this binding and the target, and those four views are kept here so unbind can detach
 * them. A required view missing from the layout makes ButterKnife's lookup throw at bind time.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

/**
 * 评论或者笔记页面
 */
public class EvaluateOrNoteActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between the constructor and unbind.
     */
    private EvaluateOrNoteActivity target;

    private View zanView;
    private View caiView;
    private View submitView;
    private View finishView;

    @UiThread
    public EvaluateOrNoteActivity_ViewBinding(EvaluateOrNoteActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description string names the field and method this view serves and appears in the
        // error when the id is absent.
        view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
        target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        zanView = view;
        view.setOnClickListener(new EvaluateOrNoteActivityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cai, "field 'ivCai' and method 'onViewClicked'");
        target.ivCai = Utils.castView(view, R.id.iv_cai, "field 'ivCai'", ImageView.class);
        caiView = view;
        view.setOnClickListener(new EvaluateOrNoteActivityClickListener2(this, target));
        target.llPj = Utils.findRequiredViewAsType(source, R.id.ll_pj, "field 'llPj'", LinearLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new EvaluateOrNoteActivityClickListener3(this, target));
        target.tvHintNum = Utils.findRequiredViewAsType(source, R.id.tv_hint_num, "field 'tvHintNum'", TextView.class);
        // t_view is bound only as a field; no listener is attached to it here.
        target.tView = Utils.findRequiredView(source, R.id.t_view, "field 'tView'");
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
        target.tvCai = Utils.findRequiredViewAsType(source, R.id.tv_cai, "field 'tvCai'", TextView.class);
        // iv_finish has no field in the activity, so it is kept only here for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new EvaluateOrNoteActivityClickListener4(this, target));
    }

    @Override
    public void unbind() {
        EvaluateOrNoteActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivZan = null;
        target.ivCai = null;
        target.llPj = null;
        target.etContent = null;
        target.tvSubmit = null;
        target.tvHintNum = null;
        target.tView = null;
        target.tvZan = null;
        target.tvCai = null;

        // Clearing the listeners keeps the views from holding listener objects that reference the
        // activity.
        zanView.setOnClickListener(null);
        zanView = null;
        caiView.setOnClickListener(null);
        caiView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        finishView.setOnClickListener(null);
        finishView = null;

        super.unbind();
    }
}
