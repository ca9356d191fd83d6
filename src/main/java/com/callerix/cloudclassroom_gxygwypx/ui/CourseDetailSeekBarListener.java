/*
 * Seeks the course player when the user releases the seek bar. Progress and start events are
 * ignored, so playback moves only on release.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.widget.SeekBar;

final class CourseDetailSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CourseDetailActivity activity;

    CourseDetailSeekBarListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Seek bar progress is in seconds, the player expects milliseconds
        int progress = this.activity.musicSeekBar.getProgress();
        // Seeking happens only when user_course_id is nonzero and the player exists. For example,
        // progress 90 becomes 90000, and a paused player is started.
        if (this.activity.course.user_course_id != 0) {
            if (this.activity.playerFragment.player != null) {
                this.activity.playerFragment.player.setPlayerProgress(progress * 1000);
                if (!this.activity.playerFragment.player.isPlaying()) {
                    this.activity.playerFragment.player.play();
                }
            }
        }
    }
}
