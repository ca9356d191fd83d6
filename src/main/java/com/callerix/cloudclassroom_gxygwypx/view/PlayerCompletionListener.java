/*
 * At the end of playback, pauses the view, moves the seek bar to its maximum and reports
 * completion, but only if the player was prepared.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.media.MediaPlayer;

final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
	final MkPlayerView view;

	PlayerCompletionListener(MkPlayerView view) {
		this.view = view;
	}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		if (view.prepared) {
			view.pause();
			if (view.seekBar != null) {
				view.seekBar.setProgress(view.seekBar.getMax());
				if (view.seekBarListener != null) {
					// fromUser is false, so the external listener can tell this jump apart from a
					// user drag.
					view.seekBarListener.onProgressChanged(view.seekBar, view.seekBar.getProgress(), false);
				}
			}
			if (view.statusListener != null) {
				view.statusListener.onCompletion();
			}
		}
	}
}
