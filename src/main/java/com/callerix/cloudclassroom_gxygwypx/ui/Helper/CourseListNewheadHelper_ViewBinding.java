/*
 * Butter Knife view binding for CourseListNewheadHelper. The constructor looks up six clickable
 * views and split_view in source and stores four typed views plus splitView in the target's
 * fields. Each clickable view gets a debounced listener that forwards the tap to
 * target.onViewClicked, and each is also kept here so unbind can remove its listener. unbind
 * clears the target's fields and those listeners, and it throws if called a second time.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.Helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;

public class CourseListNewheadHelper_ViewBinding implements Unbinder
{
    private CourseListNewheadHelper target;

    /**
     * These references exist so unbind can detach the listeners after target has been cleared.
     */
    private View viewTvA;
    private View viewTvB;
    private View viewTvC;
    private View viewRlTabC;
    private View viewRlTabA;
    private View viewRlTabB;

    /**
     * findRequiredView throws when an id is missing from source, and castView throws on a view of
     * the wrong type. The description strings name the field or method in those error messages.
     */
    @UiThread
    public CourseListNewheadHelper_ViewBinding(CourseListNewheadHelper target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_A, "field 'tvA' and method 'onViewClicked'");
        target.tvA = Utils.castView(view, R.id.tv_A, "field 'tvA'", TextView.class);
        viewTvA = view;
        view.setOnClickListener(new TvAClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_B, "field 'tvB' and method 'onViewClicked'");
        target.tvB = Utils.castView(view, R.id.tv_B, "field 'tvB'", TextView.class);
        viewTvB = view;
        view.setOnClickListener(new TvBClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_C, "field 'tvC' and method 'onViewClicked'");
        target.tvC = Utils.castView(view, R.id.tv_C, "field 'tvC'", TextView.class);
        viewTvC = view;
        view.setOnClickListener(new TvCClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_tabC, "field 'rlTabC' and method 'onViewClicked'");
        target.rlTabC = Utils.castView(view, R.id.rl_tabC, "field 'rlTabC'", RelativeLayout.class);
        viewRlTabC = view;
        view.setOnClickListener(new RlTabCClickListener(this, target));
        // split_view is bound to a field only and gets no click handler.
        target.splitView = Utils.findRequiredView(source, R.id.split_view, "field 'splitView'");
        // rl_tabA and rl_tabB get only a click handler and have no field in target.
        view = Utils.findRequiredView(source, R.id.rl_tabA, "method 'onViewClicked'");
        viewRlTabA = view;
        view.setOnClickListener(new CourseListNewheadClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_tabB, "method 'onViewClicked'");
        viewRlTabB = view;
        view.setOnClickListener(new CourseListNewheadSecondClickListener(this, target));
    }

    /**
     * The first call nulls target and its bound fields and detaches all six listeners. A second
     * call finds target null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        CourseListNewheadHelper target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvA = null;
        target.tvB = null;
        target.tvC = null;
        target.rlTabC = null;
        target.splitView = null;

        viewTvA.setOnClickListener(null);
        viewTvA = null;
        viewTvB.setOnClickListener(null);
        viewTvB = null;
        viewTvC.setOnClickListener(null);
        viewTvC = null;
        viewRlTabC.setOnClickListener(null);
        viewRlTabC = null;
        viewRlTabA.setOnClickListener(null);
        viewRlTabA = null;
        viewRlTabB.setOnClickListener(null);
        viewRlTabB = null;
    }
}
