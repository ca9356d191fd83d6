/*
 * Debounced Butter Knife listener that passes a tapped SetActivity view to onViewClicked; the base
 * class drops repeat taps until its posted re-enable runs.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class SetClickListenerA extends DebouncingOnClickListener {
    final SetActivity_ViewBinding setBinding;
    final SetActivity setActivity;

    SetClickListenerA(SetActivity_ViewBinding setActivity_ViewBinding, SetActivity setActivity) {
        this.setBinding = setActivity_ViewBinding;
        this.setActivity = setActivity;
    }

    @Override
    public final void doClick(View view) {
        this.setActivity.onViewClicked(view);
    }
}
