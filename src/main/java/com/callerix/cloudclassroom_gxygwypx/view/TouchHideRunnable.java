/*
 * Hides the player controls while holding the same lock on the touch view that onSingleTapUp uses,
 * so hiding and tap toggles never interleave.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

final class TouchHideRunnable implements Runnable {
	final MkPlayerTouch touch;

	TouchHideRunnable(MkPlayerTouch touch) {
		this.touch = touch;
	}

	@Override
	public final void run() {
		synchronized (touch) {
			touch.hideControls();
			return;
		}
	}
}
