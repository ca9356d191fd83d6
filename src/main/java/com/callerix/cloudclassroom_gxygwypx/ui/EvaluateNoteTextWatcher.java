/*
 * Keeps the character hint of the evaluate-or-note editor current: after every edit it recomputes
 * 200 minus the content length and shows it through the highlighted tv_hint_num string.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;

final class EvaluateNoteTextWatcher
  implements TextWatcher
{
  final EvaluateOrNoteActivity activity;
  
  EvaluateNoteTextWatcher(EvaluateOrNoteActivity activity)
  {
    this.activity = activity;
  }
  
  // Shows how many of the 200 characters are still left
  @Override
  public final void afterTextChanged(Editable s)
  {
    // For example, 150 typed characters show 50; more than 200 characters would show a negative
    // number.
    this.activity.tvHintNum.setText(CommonUtils.formatWithHighlight(R.string.tv_hint_num, "" + (200 - this.activity.etContent.length())));
  }
  
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
