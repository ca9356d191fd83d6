/*
 * Touch listener that returns true for every event, so the view's own onTouchEvent never runs and
 * the touch is treated as consumed.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.view.MotionEvent;
import android.view.View;

final class PlayerTouchListener implements View.OnTouchListener {

    final CoursePlayerFragment fragment;

    PlayerTouchListener(CoursePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
