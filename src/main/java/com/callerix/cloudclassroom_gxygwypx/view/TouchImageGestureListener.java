/*
 * Gesture callbacks for TouchImageView. A fling starts inertial scrolling and a double tap zooms,
 * each only when the view's touch mode matches and its animator is absent or not running. Long
 * press and confirmed single tap go to the view's listeners when they are set.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class TouchImageGestureListener
        extends GestureDetector.SimpleOnGestureListener {
    final TouchImageView target;

    TouchImageGestureListener(TouchImageView target) {
        this.target = target;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling is acted on only in touch mode 0, and only while the view's animator is null or
        // not running.
        if (this.target.touchMode == 0 && (this.target.animator == null || !this.target.animator.isRunning()))
            TouchImageView.fling(this.target, velocityX, velocityY);
        // Returns true even when the fling was ignored, so the gesture counts as consumed.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        if (this.target.onLongClickListener != null) this.target.onLongClickListener.onLongClick(this.target);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // A double tap needs touch mode 1, a different mode from fling, along with the same
        // idle-animator condition.
        final boolean isDoubleTap = (target.touchMode == 1 && (target.animator == null || !target.animator.isRunning()));
        if (isDoubleTap) TouchImageView.doubleTapZoom(target, event.getX(), event.getY());
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        if (this.target.onClickListener != null)
            this.target.onClickListener.onClick(this.target);
        return true;
    }
}
