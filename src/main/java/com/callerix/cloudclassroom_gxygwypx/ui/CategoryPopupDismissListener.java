/*
 * Runs whenever the popup window closes, by any route. It empties popupContainer and then asks the
 * activity to update its tab states.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.widget.PopupWindow;

final class CategoryPopupDismissListener implements PopupWindow.OnDismissListener {
  final CategoryChildObjectActivity activity;

  CategoryPopupDismissListener(CategoryChildObjectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDismiss() {
    this.activity.popupContainer.removeAllViews();
    this.activity.updateTabStates();
  }
}
