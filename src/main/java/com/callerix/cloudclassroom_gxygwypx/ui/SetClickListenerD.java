/*
 * Debounced Butter Knife click handler that delegates to SetActivity.onViewClicked with the tapped
 * view, the same call made by the other SetActivity listeners.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class SetClickListenerD extends DebouncingOnClickListener {
    final SetActivity_ViewBinding setBinding;
    final SetActivity setActivity;

    SetClickListenerD(SetActivity_ViewBinding setActivity_ViewBinding, SetActivity setActivity) {
        this.setBinding = setActivity_ViewBinding;
        this.setActivity = setActivity;
    }

    @Override
    public final void doClick(View view) {
        this.setActivity.onViewClicked(view);
    }
}
