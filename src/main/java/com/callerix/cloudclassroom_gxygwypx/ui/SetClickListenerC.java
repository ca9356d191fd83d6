/*
 * Forwards a click on a bound SetActivity view to onViewClicked, passing the view so the shared
 * handler knows which one was tapped.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class SetClickListenerC extends DebouncingOnClickListener {
    final SetActivity_ViewBinding setBinding;
    final SetActivity setActivity;

    SetClickListenerC(SetActivity_ViewBinding setActivity_ViewBinding, SetActivity setActivity) {
        this.setBinding = setActivity_ViewBinding;
        this.setActivity = setActivity;
    }

    @Override
    public final void doClick(View view) {
        this.setActivity.onViewClicked(view);
    }
}
