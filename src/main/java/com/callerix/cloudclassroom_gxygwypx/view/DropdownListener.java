package com.callerix.cloudclassroom_gxygwypx.view;

/**
 * Told when a dropdown list closes.
 */
public interface DropdownListener {
    void onDismiss();
}
