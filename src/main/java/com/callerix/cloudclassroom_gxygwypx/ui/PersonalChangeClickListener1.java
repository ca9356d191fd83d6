/*
 * Butter Knife debounced listener for the personal change screen. It forwards the clicked view to
 * PersonalChangeActivity.onViewClicked.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalChangeClickListener1 extends DebouncingOnClickListener {
    final PersonalChangeActivity_ViewBinding binding;
    final PersonalChangeActivity activity;

    PersonalChangeClickListener1(PersonalChangeActivity_ViewBinding binding, PersonalChangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
