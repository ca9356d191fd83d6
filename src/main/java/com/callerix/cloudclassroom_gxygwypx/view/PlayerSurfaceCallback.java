/*
 * Attaches the view's MediaPlayer to the video surface when the surface is created and detaches it
 * when the surface is destroyed. If the player is already prepared, a recreated surface resumes
 * from view.currentProgress.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.view.SurfaceHolder;

final class PlayerSurfaceCallback implements SurfaceHolder.Callback {
        final MkPlayerView view;

        PlayerSurfaceCallback(MkPlayerView view) {
            this.view = view;
        }

        @Override
        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public final void surfaceCreated(SurfaceHolder holder) {
            // view.mediaPlayer must already exist here; unlike surfaceDestroyed, this method does
            // not check it for null.
            view.mediaPlayer.setDisplay(holder);
            if (view.prepared) {
                view.setPlayerProgress(view.currentProgress);
            }
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder holder) {
            if (view.mediaPlayer != null) {
                // Clears the display so the player stops drawing to a surface that is going away.
                view.mediaPlayer.setDisplay(null);
            }
            if (view.prepared && view.mediaPlayer != null) {
                view.getPlayerProgress();
            }
        }
    }
