/*
 * Turns MediaPlayer buffering percentages into the seek bar's secondary progress, scaled to the
 * bar's maximum.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.media.MediaPlayer;

final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final MkPlayerView view;

    PlayerBufferingListener(MkPlayerView view) {
        this.view = view;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int progress) {
        if (view.seekBar != null) {
            // progress is a percentage. For example, 40 with a maximum of 2000 gives 40/100.0*2000
            // = 800.
            double playerProgress = progress / 100.0D * view.seekBar.getMax();
            view.seekBar.setSecondaryProgress((int) playerProgress);
        }
    }
}
