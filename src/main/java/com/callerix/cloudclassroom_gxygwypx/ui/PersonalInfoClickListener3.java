/*
 * Third debounced forwarder for PersonalInfoActivity. Each accepted click calls onclick with its
 * view.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PersonalInfoClickListener3 extends DebouncingOnClickListener {
   final PersonalInfoActivity_ViewBinding binding;
    final PersonalInfoActivity activity;
    PersonalInfoClickListener3(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
      this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
