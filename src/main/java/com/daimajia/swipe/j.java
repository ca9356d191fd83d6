/*
 * Gesture listener for SwipeLayout taps. A single tap calls the layout's a only when field r is
 * set and b accepts the event, then returns the default result. A double tap is reported as
 * consumed each time it arrives.
 */
package com.daimajia.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class j extends GestureDetector.SimpleOnGestureListener {

    final SwipeLayout a;

    j(SwipeLayout swipeLayout) {
        super();
        this.a = swipeLayout;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        if(a.r && a.b(event)){
            a.a();
        }
        return super.onSingleTapUp(event);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // The method returns true whether or not a.o is set.
        if(a.o != null) {
            View currentBottomView = a.getCurrentBottomView();
            View surfaceView = a.getSurfaceView();
            if(currentBottomView != null && event.getX() > currentBottomView.getLeft() && event.getX() < currentBottomView.getRight()
                    && event.getY() > currentBottomView.getTop() && event.getY() < currentBottomView.getBottom()){
                //Do nothing
            }
            e_2 listener = a.o;
        }
        return true;
    }
}
