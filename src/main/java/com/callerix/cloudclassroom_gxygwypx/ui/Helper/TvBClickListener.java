/*
 * Click handler that CourseListNewheadHelper_ViewBinding puts on tv_B. DebouncingOnClickListener
 * filters out rapid repeat taps and then calls doClick, which passes the tapped view to the
 * helper's onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.Helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TvBClickListener extends DebouncingOnClickListener
{
    final CourseListNewheadHelper_ViewBinding binding;
    final CourseListNewheadHelper helper;

    TvBClickListener(CourseListNewheadHelper_ViewBinding binding, CourseListNewheadHelper helper)
    {
        this.binding = binding;
        this.helper = helper;
    }

    @Override
    public final void doClick(View v)
    {
        helper.onViewClicked(v);
    }
}
