/*
 * Receives the chosen filter's list position and its string value.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.filter;

public interface FilterItemCallback {
    void onFilterSelected(int position, String value);
}
