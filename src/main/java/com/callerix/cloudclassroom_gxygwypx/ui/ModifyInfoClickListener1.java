/*
 * Debounced click handler for the profile editing screen. It passes the clicked view to
 * ModifyInfoActivity.onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//点击监听实现
final class ModifyInfoClickListener1 extends DebouncingOnClickListener {
    final ModifyInfoActivity_ViewBinding binding;
    final ModifyInfoActivity activity;

    ModifyInfoClickListener1(ModifyInfoActivity_ViewBinding binding, ModifyInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
