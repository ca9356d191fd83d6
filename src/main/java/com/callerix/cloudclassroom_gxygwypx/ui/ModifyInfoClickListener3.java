/*
 * Third debounced forwarder for ModifyInfoActivity. Its clicks go to onViewClicked together with
 * the view that was tapped.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//点击监听实现
final class ModifyInfoClickListener3 extends DebouncingOnClickListener {
    final ModifyInfoActivity_ViewBinding binding;
    final ModifyInfoActivity activity;

    ModifyInfoClickListener3(ModifyInfoActivity_ViewBinding binding, ModifyInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
