/*
 * Forwards a click on a view bound by AboutActivity_ViewBinding to AboutActivity.onViewClicked,
 * passing the clicked view so the activity can tell which control fired.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutViewClickListener extends DebouncingOnClickListener {
    final AboutActivity_ViewBinding binding;
    final AboutActivity activity;

    AboutViewClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
