/*
 * Binds HomeClassActivity's list field and back-button click to the inflated views, and undoes
 * both in unbind. The constructor stores the RecyclerView in the activity and keeps iv_back here
 * with its listener so unbind can detach it. unbind throws if called a second time.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class HomeClassActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeClassActivity target;

    private View backView;

    @UiThread
    public HomeClassActivity_ViewBinding(HomeClassActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new HomeClassActivityClickListener(this, target));
    }

    @Override
    public void unbind() {
        HomeClassActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the activity field before detaching the back listener; the base binding then
        // clears its own fields.
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
