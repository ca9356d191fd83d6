/*
 * Runs a search when the keyboard's search action fires in SearchActivity. It hides the soft
 * keyboard, copies edSearch's text into keyword, and records a non-empty keyword in history. It
 * then calls searchCourses(0) even when the text is empty.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final  class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity searchActivity;

    SearchEditorActionListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (i != 3) {
            // Returning false for other actions leaves them to the default editor handling.
            return false;
        }
        ((InputMethodManager) this.searchActivity.edSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.searchActivity.getCurrentFocus().getWindowToken(), 2);
        this.searchActivity.keyword = this.searchActivity.edSearch.getText().toString();
        // Empty text skips history but still searches: for "" nothing is added and
        // searchCourses(0) runs anyway.
        if (!TextUtils.isEmpty(this.searchActivity.keyword)) {
            this.searchActivity.addHistory(this.searchActivity.keyword);
        }
        this.searchActivity.searchCourses(0);
        return true;
    }
}
