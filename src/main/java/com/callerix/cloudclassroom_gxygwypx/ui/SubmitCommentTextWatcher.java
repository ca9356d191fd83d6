/*
 * Keeps the remaining-characters hint under the comment box current. After each edit it formats
 * the tv_hint_num string with 200 minus the length of the text.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;

final class SubmitCommentTextWatcher implements TextWatcher {
    final SubmitCommentActivity activity;

    SubmitCommentTextWatcher(SubmitCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    /**
     * Only this callback does work, and it reads the length from etContent rather than the
     * editable argument. With 35 characters typed, the hint shows 165.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // Shows how many of the 200 characters are left
        activity.tvHintNum.setText(CommonUtils.formatString(R.string.tv_hint_num, (200 - activity.etContent.length()) + ""));
    }
}
