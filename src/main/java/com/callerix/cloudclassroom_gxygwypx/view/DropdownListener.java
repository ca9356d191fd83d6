package com.callerix.cloudclassroom_gxygwypx.view;

/**
 * Told when a ListPopup closes.
 */
public interface DropdownListener {
    void onDismiss();
}
