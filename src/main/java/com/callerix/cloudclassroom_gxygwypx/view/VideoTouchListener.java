package com.callerix.cloudclassroom_gxygwypx.view;

/**
 * Told by MkPlayerTouch when the player's controls are to be shown or hidden.
 */
public interface VideoTouchListener {
    void onControlsVisibilityChanged(boolean visible);
}
