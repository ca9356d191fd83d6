/*
 * Callback type with a single method, perform(), that takes no arguments and returns nothing.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

public interface ActionListener {
    void perform();
}
