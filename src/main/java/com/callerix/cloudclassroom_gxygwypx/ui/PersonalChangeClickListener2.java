/*
 * Second debounced forwarder for PersonalChangeActivity. It hands each accepted click's view to
 * onViewClicked, as PersonalChangeClickListener1 does.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalChangeClickListener2 extends DebouncingOnClickListener {
    final PersonalChangeActivity_ViewBinding binding;
    final PersonalChangeActivity activity;

    PersonalChangeClickListener2(PersonalChangeActivity_ViewBinding binding, PersonalChangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
