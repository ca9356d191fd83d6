/*
 * Runs once MediaPlayer is prepared. It marks the view ready, sizes the seek bar to the media,
 * seeks to the start and reports prepared and buffering-ended.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.media.MediaPlayer;

final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
        final MkPlayerView view;

        PlayerPreparedListener(MkPlayerView view) {
            this.view = view;
        }

        @Override
        public final void onPrepared(MediaPlayer mediaPlayer) {
            // Set first, because the completion and surface callbacks check prepared before using
            // the player position.
            view.prepared = true;
            if (view.seekBar != null) {
                view.seekBar.setMax(view.getMaxPlayerProgress());
            }
            view.setPlayerProgress(0);
            if (view.statusListener != null) {
                view.statusListener.onPrepared();
                view.statusListener.onBufferingEnd();
            }
        }
    }
