/*
 * Debounced click listener for one more SetActivity view that hands it to onViewClicked, so all
 * six such listeners end in one activity method.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final  class SetClickListenerF extends DebouncingOnClickListener {
    final SetActivity_ViewBinding setBinding;
    final SetActivity setActivity;

    SetClickListenerF(SetActivity_ViewBinding setActivity_ViewBinding, SetActivity setActivity) {
        this.setBinding = setActivity_ViewBinding;
        this.setActivity = setActivity;
    }

    @Override
    public final void doClick(View view) {
        this.setActivity.onViewClicked(view);
    }
}
