/*
 * On a click it closes the category popup, empties popupContainer and asks the activity to
 * recompute its tab states.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;

final class CategoryPopupClearListener implements View.OnClickListener {
  final CategoryChildObjectActivity activity;

  CategoryPopupClearListener(CategoryChildObjectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.popup.dismiss();
    this.activity.popupContainer.removeAllViews();
    this.activity.updateTabStates();
  }
}
