/*
 * Maps MediaPlayer info events onto the view's status listener. It always returns true, so every
 * info event is marked as handled.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.media.MediaPlayer;

final class PlayerInfoListener implements MediaPlayer.OnInfoListener {
        final MkPlayerView view;

        PlayerInfoListener(MkPlayerView view) {
            this.view = view;
        }

        @Override
        public final boolean onInfo(MediaPlayer mediaPlayer, int witch, int extra) {
            switch (witch) {
                // Buffering start and end map directly to the matching status callbacks.
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    if (view.statusListener != null) {
                        view.statusListener.onBufferingStart();
                    }
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    if (view.statusListener != null) {
                        view.statusListener.onBufferingEnd();
                    }
                    break;
                // Every other info code, such as rendering start, is passed to onError with the
                // info code in the "what" position. The value onError returns is ignored here.
                default:
                    if (view.statusListener != null) {
                        view.statusListener.onError(mediaPlayer, witch, extra);
                    }
                    break;
            }
            return true;
        }
    }
