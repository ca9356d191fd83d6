/*
 * Butter Knife click listener for another SetActivity view that calls onViewClicked with that
 * view, with rapid repeat clicks filtered by the debouncing base.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class SetClickListenerB extends DebouncingOnClickListener {
    final SetActivity_ViewBinding setBinding;
    final SetActivity setActivity;

    SetClickListenerB(SetActivity_ViewBinding setActivity_ViewBinding, SetActivity setActivity) {
        this.setBinding = setActivity_ViewBinding;
        this.setActivity = setActivity;
    }

    @Override
    public final void doClick(View view) {
        this.setActivity.onViewClicked(view);
    }
}
