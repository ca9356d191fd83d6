/*
 * Another debounced forwarder for ModifyPwActivity. It sends the clicked view to onViewClikc, just
 * as ModifyPwClickListener1 does.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//点击修改
final class ModifyPwClickListener2 extends DebouncingOnClickListener {
    final ModifyPwActivity_ViewBinding binding;
    final ModifyPwActivity activity;

    ModifyPwClickListener2(ModifyPwActivity_ViewBinding binding, ModifyPwActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClikc(view);
    }
}
