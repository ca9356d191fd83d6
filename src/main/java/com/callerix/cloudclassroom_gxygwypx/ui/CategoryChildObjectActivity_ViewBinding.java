/*
 * Binds the activity's view fields to layout views by id and attaches click listeners, then
 * reverses this in unbind. The constructor looks up each required view, assigns it to the target's
 * field, and keeps each clickable view in its own field. Keeping those views lets unbind detach
 * their listeners after the target's fields are nulled. unbind can run only once, because the
 * cleared target reference makes a second call throw.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryChildObjectActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind; a null here marks the bindings as already
     * cleared.
     */
    private CategoryChildObjectActivity target;
    /**
     * These clickable views are held here so that unbind can still remove their listeners after
     * the target's fields are nulled.
     */
    private View viewTvA;
    private View viewRlTabA;
    private View viewTvB;
    private View viewRlTabB;
    private View viewTvC;
    private View viewRlTabC;
    private View viewIvBack;
    private View viewIvRight;

    @UiThread
    public CategoryChildObjectActivity_ViewBinding(CategoryChildObjectActivity target, View view) {
        // The base binding runs first with the same root view.
        super(target, view);

        this.target = target;

        View view2;
        // The description string names the field and method, and is used in the error that
        // findRequiredView raises when the id is missing from the layout.
        view2 = Utils.findRequiredView(view, R.id.tv_A, "field 'tvA' and method 'onViewClicked'");
        target.tvA = Utils.castView(view2, R.id.tv_A, "field 'tvA'", TextView.class);
        viewTvA = view2;
        // Each clickable view gets its own listener object, which holds both this binding and the
        // target.
        view2.setOnClickListener(new CategoryBackClickListener(this, target));
        view2 = Utils.findRequiredView(view, R.id.rl_tabA, "field 'rlTabA' and method 'onViewClicked'");
        target.rlTabA = Utils.castView(view2, R.id.rl_tabA, "field 'rlTabA'", RelativeLayout.class);
        viewRlTabA = view2;
        view2.setOnClickListener(new CategoryChildObjectClickListenerA(this, target));
        view2 = Utils.findRequiredView(view, R.id.tv_B, "field 'tvB' and method 'onViewClicked'");
        target.tvB = Utils.castView(view2, R.id.tv_B, "field 'tvB'", TextView.class);
        viewTvB = view2;
        view2.setOnClickListener(new CategoryChildObjectClickListenerB(this, target));
        view2 = Utils.findRequiredView(view, R.id.rl_tabB, "field 'rlTabB' and method 'onViewClicked'");
        target.rlTabB = Utils.castView(view2, R.id.rl_tabB, "field 'rlTabB'", RelativeLayout.class);
        viewRlTabB = view2;
        view2.setOnClickListener(new CategoryChildObjectClickListenerC(this, target));
        view2 = Utils.findRequiredView(view, R.id.tv_C, "field 'tvC' and method 'onViewClicked'");
        target.tvC = Utils.castView(view2, R.id.tv_C, "field 'tvC'", TextView.class);
        viewTvC = view2;
        view2.setOnClickListener(new CategoryChildObjectClickListenerD(this, target));
        view2 = Utils.findRequiredView(view, R.id.rl_tabC, "field 'rlTabC' and method 'onViewClicked'");
        target.rlTabC = Utils.castView(view2, R.id.rl_tabC, "field 'rlTabC'", RelativeLayout.class);
        viewRlTabC = view2;
        view2.setOnClickListener(new CategoryChildObjectClickListenerE(this, target));
        // These views take no clicks, so they are assigned by type without a stored copy.
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewCourse = Utils.findRequiredViewAsType(view, R.id.rv_course, "field 'recyclerViewCourse'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.splitViewBC = Utils.findRequiredView(view, R.id.split_viewBC, "field 'splitViewBC'");
        target.splitView = Utils.findRequiredView(view, R.id.split_view, "field 'splitView'");
        target.llRight = Utils.findRequiredViewAsType(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // iv_back and iv_right only take clicks, so no target field is assigned for them.
        view2 = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view2;
        view2.setOnClickListener(new CategoryChildObjectClickListenerF(this, target));
        view2 = Utils.findRequiredView(view, R.id.iv_right, "method 'onViewClicked'");
        viewIvRight = view2;
        view2.setOnClickListener(new CategoryChildObjectClickListenerG(this, target));
    }

    @Override
    public void unbind() {
        CategoryChildObjectActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any repeated call reaches the guard
        // above.
        this.target = null;

        target.tvA = null;
        target.rlTabA = null;
        target.tvB = null;
        target.rlTabB = null;
        target.tvC = null;
        target.rlTabC = null;
        target.tabLayout = null;
        target.recyclerView = null;
        target.recyclerViewCourse = null;
        target.refreshLayout = null;
        target.splitViewBC = null;
        target.splitView = null;
        target.llRight = null;

        // Detaching the listeners drops the views' links to listener objects that hold the target.
        viewTvA.setOnClickListener(null);
        viewTvA = null;
        viewRlTabA.setOnClickListener(null);
        viewRlTabA = null;
        viewTvB.setOnClickListener(null);
        viewTvB = null;
        viewRlTabB.setOnClickListener(null);
        viewRlTabB = null;
        viewTvC.setOnClickListener(null);
        viewTvC = null;
        viewRlTabC.setOnClickListener(null);
        viewRlTabC = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;



        // The base bindings are released after this class's own.
        super.unbind();
    }
}
