/*
 * Second debounced forwarder for PersonalInfoActivity. It sends the tapped view to onclick, as
 * PersonalInfoClickListener1 does.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalInfoClickListener2 extends DebouncingOnClickListener {
   final PersonalInfoActivity_ViewBinding binding;
    final PersonalInfoActivity activity;
    PersonalInfoClickListener2(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
      this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
