package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class AdvancedSearchEditorActionListener
  implements TextView.OnEditorActionListener
{
  final AdvancedSearchActivity activity;
  
  AdvancedSearchEditorActionListener(AdvancedSearchActivity paramAdvancedSearchActivity)
  {
    this.activity = paramAdvancedSearchActivity;
  }
  
  @Override
  public final boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
  {
    // 3 is EditorInfo.IME_ACTION_SEARCH. Other actions return false, so the default editor
    // handling still runs.
    if (paramInt == 3)
    {
      ((InputMethodManager)this.activity.etSearch.getContext().getSystemService("input_method")).hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 2);
      // The keyboard is hidden first, then the search runs.
      this.activity.performSearch();
      return true;
    }
    return false;
  }
}
