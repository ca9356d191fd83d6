/*
 * Watches text edits on the personal change screen and asks the activity to update its clear
 * button. The before and after callbacks are left empty.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 *  textWatcher类
 *
 */

final class PersonalChangeTextWatcher implements TextWatcher {

    final PersonalChangeActivity activity;

    PersonalChangeTextWatcher(PersonalChangeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * This runs on every change, including changes made in code, so updateClearButton always sees
     * the current text.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.updateClearButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
