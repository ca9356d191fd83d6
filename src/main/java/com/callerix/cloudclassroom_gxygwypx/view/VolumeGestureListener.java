/*
 * Gesture handler for the player touch view: vertical drags change the media volume in steps, and
 * a single tap toggles the controls. onDown resets the per-gesture state. onScroll fixes the drag
 * direction on its first call. After that, each vertical move of at least one threshold from the
 * last step changes the volume by one step.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;

final class VolumeGestureListener implements GestureDetector.OnGestureListener {
	final MkPlayerTouch touch;
	int scrollDirection;
	float lastY;
	int startVolume;
	int scrollThreshold;

	VolumeGestureListener(MkPlayerTouch touch) {
		this.touch = touch;
		// The default threshold of 15 applies only until the first onDown replaces it.
		this.scrollThreshold = 15;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		this.scrollDirection = 0;
		// The threshold is 2% of the screen height. For example, 1920 px gives 38 px per volume
		// step.
		this.scrollThreshold = (int) (DisplayUtil.getScreenHeight() * 0.02D);
		this.lastY = e.getY();
		this.startVolume = touch.audioManager.getStreamVolume(3);
		return false;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	@Override
	public final void onLongPress(MotionEvent e) {
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		boolean isScrolling = false;
		float y1 = e1.getY();
		float x1 = e1.getX();
		float y2 = e2.getY();
		float x2 = e2.getX();
		// The first scroll event decides the direction: 1 means vertical and 2 means horizontal.
		// Ties count as horizontal, and horizontal drags do nothing.
		if (this.scrollDirection == 0) {
			if (Math.abs(y2 - y1) > Math.abs(x2 - x1)) {
				this.scrollDirection = 1;
			} else {
				this.scrollDirection = 2;
			}
		}
		if (this.scrollDirection == 1) {
			// Example: a move of 80 px with a 38 px threshold gives 2, which is non-zero. Only one
			// step is applied, and lastY jumps to the finger's position.
			int currentThreshold = (int) (Math.abs(y2 - lastY) / scrollThreshold);
			if (currentThreshold > 0) {
				// Drags whose last step point is within 30 px of the view's top or bottom edge are
				// ignored.
				if (lastY > 30 && lastY < touch.getMeasuredHeight() - 30) {
					if (!touch.audioEnabled) {
						return false;
					}
					// Moving up, toward a smaller Y, raises the volume, and moving down lowers it.
					if (y2 < lastY) {
						touch.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 1);
					} else {
						touch.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 1);
					}
					this.lastY = y2;
				}
			}
		}
		return isScrolling;
	}

	@Override
	public final void onShowPress(MotionEvent e) {
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		synchronized (touch) {
			// A null hideTask means the controls are hidden, so the tap shows them. Otherwise the
			// tap hides them.
			if (touch.hideTask == null) {
				touch.showControls();
			} else {
				touch.hideControls();
			}
			return false;
		}
	}
}
