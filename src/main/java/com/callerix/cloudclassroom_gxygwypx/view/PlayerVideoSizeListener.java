/*
 * Records a new video size on the view and requests a new layout, but only when the width or
 * height actually changed.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.media.MediaPlayer;

final class PlayerVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
        final MkPlayerView view;

        PlayerVideoSizeListener(MkPlayerView view) {
            this.view = view;
        }

        @Override
        public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
            if (view.videoWidth != width || view.videoHeight != height) {
                view.videoWidth = width;
                view.videoHeight = height;
                // Passing the same params object to setLayoutParams still requests a layout, so
                // the view re-measures against the new size.
                view.setLayoutParams(view.getLayoutParams());
            }
        }
    }
