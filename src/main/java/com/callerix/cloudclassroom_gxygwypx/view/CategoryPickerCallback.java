package com.callerix.cloudclassroom_gxygwypx.view;

/**
 * Told which row of a popup list was picked.
 */
public interface CategoryPickerCallback {
    void onItemSelected(int position);
}
