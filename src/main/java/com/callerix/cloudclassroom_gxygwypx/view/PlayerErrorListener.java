/*
 * Passes MediaPlayer errors to the view's status listener and returns its answer. With no listener
 * it returns false, and then MediaPlayer calls its completion listener.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.media.MediaPlayer;

final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
        final MkPlayerView view;

        PlayerErrorListener(MkPlayerView view) {
            this.view = view;
        }

        @Override
        public final boolean onError(MediaPlayer mediaPlayer, int wht, int extra) {
            if (view.statusListener != null) {
                return view.statusListener.onError(mediaPlayer, wht, extra);
            } else {
                return false;
            }
        }
    }
