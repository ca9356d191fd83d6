/*
 * Callback for BottomMenuDialog; it receives the tapped BottomMenuItem, whose tag holds its
 * position.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

public abstract interface OnBottomMenuItemClickListener {
    public abstract void onItemClick(BottomMenuItem item);
}
