/*
 * Connects EvaluateActivity's annotated fields and click handlers to views in the inflated layout,
 * and detaches them in unbind. The constructor looks up each required id and stores the typed
 * views in the activity's fields. iv_right and iv_back get listener objects built from this
 * binding and the target, and both views are kept here so unbind can clear them. unbind may run
 * only once.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind; null means the bindings are gone.
     */
    private EvaluateActivity target;

    private View rightView;
    private View backView;

    @UiThread
    public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        rightView = view;
        view.setOnClickListener(new EvaluateActivityClickListener(this, target));
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new EvaluateActivityClickListener2(this, target));
    }

    @Override
    public void unbind() {
        EvaluateActivity target = this.target;
        // A second unbind throws instead of touching fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivRight = null;
        target.tvNum = null;
        target.tvName = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listeners drops the views' references to listener objects that hold the
        // activity.
        rightView.setOnClickListener(null);
        rightView = null;
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
