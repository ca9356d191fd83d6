/*
 * Binds LecturerCourseFragment's recycler view and refresh layout by resource id after the base
 * binding has run, and clears both fields again in unbind.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.callerix.ccr_wjb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LecturerCourseFragment_ViewBinding extends BaseFragment_ViewBinding {
    private LecturerCourseFragment target;

    @UiThread
    public LecturerCourseFragment_ViewBinding(LecturerCourseFragment target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups fail at bind time if the id is absent from the layout or the view has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * A second call throws because target is already null. The fragment's fields are cleared
     * before the superclass unbinds.
     */
    @Override
    public void unbind() {
        LecturerCourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

        super.unbind();
    }
}
