package com.callerix.cloudclassroom_gxygwypx.view;

import android.widget.SeekBar;

/**
 * Relays seek bar events to the view's external seek listener. Playback itself is moved only when
 * the user lets go of the bar.
 */
final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
	final MkPlayerView view;

	PlayerSeekListener(MkPlayerView view) {
		this.view = view;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (view.seekBarListener != null) {
			view.seekBarListener.onProgressChanged(view.seekBar, progress, fromUser);
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		if (view.seekBarListener != null) {
			view.seekBarListener.onStartTrackingTouch(seekBar);
		}
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		// The seek happens once, on release, rather than on every progress change during a drag.
		view.setPlayerProgress(seekBar.getProgress());
		if (view.seekBarListener != null) {
			view.seekBarListener.onStopTrackingTouch(seekBar);
		}
	}
}
