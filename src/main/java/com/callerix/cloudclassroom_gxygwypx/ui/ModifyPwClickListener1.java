/*
 * Debounced click handler for the password change screen. It forwards the view to
 * ModifyPwActivity.onViewClikc, spelled exactly that way.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//点击修改
final class ModifyPwClickListener1 extends DebouncingOnClickListener {
    final ModifyPwActivity_ViewBinding binding;
    final ModifyPwActivity activity;

    ModifyPwClickListener1(ModifyPwActivity_ViewBinding binding, ModifyPwActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClikc(view);
    }
}
