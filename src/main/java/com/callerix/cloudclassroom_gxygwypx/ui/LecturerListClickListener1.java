/*
 * A Butter Knife DebouncingOnClickListener that drops rapid repeat clicks and passes the clicked
 * view on to LecturerListActivity.onViewClicked. The binding reference is only stored.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LecturerListClickListener1 extends DebouncingOnClickListener {
    final LecturerListActivity_ViewBinding binding;
    final LecturerListActivity activity;

    LecturerListClickListener1(LecturerListActivity_ViewBinding binding, LecturerListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
