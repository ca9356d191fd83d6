/*
 * Debounced click handler for the personal info screen. It passes the clicked view to
 * PersonalInfoActivity.onclick.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalInfoClickListener1 extends DebouncingOnClickListener {
   final PersonalInfoActivity_ViewBinding binding;
    final PersonalInfoActivity activity;
    PersonalInfoClickListener1(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
      this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
