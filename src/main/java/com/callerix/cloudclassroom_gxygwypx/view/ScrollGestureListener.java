/*
 * Turns each scroll step into a call on MkScrollView and records the step's vertical distance in
 * its scrollDistance field.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Drags on MkScrollView: one upward hides its header, one downward shows it again.
 */
final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    final MkScrollView view;

    ScrollGestureListener(MkScrollView view) {
        this.view = view;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        view.scrollDistance = (int) distanceY;
        // distanceY is the previous y minus the current one, so a finger moving up calls expand,
        // moving down calls collapse, and zero calls neither.
        if (distanceY > 0) {
            view.expand();
        } else if (distanceY < 0) {
            view.collapse();
        }
        return false;
    }
}
