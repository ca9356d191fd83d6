/*
 * Second debounced forwarder for ModifyInfoActivity. It hands the tapped view to onViewClicked in
 * the same way as ModifyInfoClickListener1.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//点击监听实现
final class ModifyInfoClickListener2 extends DebouncingOnClickListener {
    final ModifyInfoActivity_ViewBinding binding;
    final ModifyInfoActivity activity;

    ModifyInfoClickListener2(ModifyInfoActivity_ViewBinding binding, ModifyInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
