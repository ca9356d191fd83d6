/*
 * Third debounced forwarder for PersonalChangeActivity. Its clicks reach onViewClicked together
 * with the tapped view.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalChangeClickListener3 extends DebouncingOnClickListener {
    final PersonalChangeActivity_ViewBinding binding;
    final PersonalChangeActivity activity;

    PersonalChangeClickListener3(PersonalChangeActivity_ViewBinding binding, PersonalChangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
