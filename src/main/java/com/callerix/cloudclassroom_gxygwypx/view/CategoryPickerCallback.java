package com.callerix.cloudclassroom_gxygwypx.view;

/**
 * Told the position of the row picked in a ListPopup.
 */
public interface CategoryPickerCallback {
    void onItemSelected(int position);
}
