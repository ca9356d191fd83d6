/*
 * Handles the soft keyboard's action key on the advanced search screen. On a search action it
 * hides the keyboard, using the window token of the focused view, and then asks the activity to
 * run its search.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class AdvancedSearchEditorActionListener
  implements TextView.OnEditorActionListener
{
  final AdvancedSearchActivity activity;
  
  AdvancedSearchEditorActionListener(AdvancedSearchActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
  {
    // Other actions return false, so the default editor handling still runs.
    if (actionId == EditorInfo.IME_ACTION_SEARCH)
    {
      ((InputMethodManager)this.activity.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      // Needs a focused view, because getCurrentFocus is dereferenced for the token before the
      // search runs.
      this.activity.performSearch();
      // Returning true consumes the action.
      return true;
    }
    return false;
  }
}
