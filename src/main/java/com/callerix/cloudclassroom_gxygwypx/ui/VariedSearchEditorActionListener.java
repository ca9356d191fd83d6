/*
 * Runs a search when the keyboard's search action fires. It hides the soft keyboard and copies the
 * box's text into activity.keyword. It then either warns about an empty query or clears the box
 * and loads results.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;

final class VariedSearchEditorActionListener implements TextView.OnEditorActionListener {
    final VariedSearchActivity activity;

    VariedSearchEditorActionListener(VariedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the IME search action
        if (actionId == 3) {
            ((InputMethodManager) activity.edSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
            // The keyword is saved before the box is cleared, so loadResults still has the query
            // after setText empties the field.
            activity.keyword = activity.edSearch.getText().toString();
            if (TextUtils.isEmpty(activity.keyword)) {
                // The warning follows the chosen tab: tab 0 asks for a course and any other tab
                // for a subject. This is the same split the tab listener uses for the hint.
                int hint = activity.selectedTab == 0 ? R.string.tv_hint_course_search : R.string.tv_hint_subject_search;
                ToastUtil.showBottomToast(activity.getString(hint));
            } else {
                activity.edSearch.setText("");
                activity.loadResults(0);
            }
            // Returning true marks the search action as handled. Any other action returns false so
            // the widget's default behavior still applies.
            return true;
        }
        return false;
    }
}
