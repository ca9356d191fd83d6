/*
 * Reacts to course-player events for CoursePlayerFragment, keeping its courseTracker record, play
 * icons and buffering indicator in step with the player. Position is written with
 * setLessonLocation and persisted with saveRecord on start, loading changes, preparation and
 * completion. Once prepared, playback resumes at the saved location, and completion moves on with
 * playNext. A boolean shared by onError and onPrepared limits automatic replays. Streaming a
 * non-local path under the mobile-network warning pauses playback behind a dialog.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.media.MediaPlayer;
import android.view.View;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;
import com.callerix.cloudclassroom_gxygwypx.view.PlayerEventListener;

import java.io.File;

final class CoursePlayerListener implements PlayerEventListener {
    final CoursePlayerFragment fragment;
    /**
     * Set when an error triggers a replay and cleared in onPrepared. While it is set, further
     * errors are swallowed without replaying, so a source that keeps failing is not retried in a
     * loop.
     */
    private boolean retriedSincePrepared;

    CoursePlayerListener(CoursePlayerFragment coursePlayerFragment) {
        this.fragment = coursePlayerFragment;
    }

    /**
     * Returning true marks the error as handled. The current item is played again only if it
     * has prepared since the last time it was played again after an error.
     */
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        if (!this.retriedSincePrepared) {
            this.retriedSincePrepared = true;
            // Example: an error replays the item; a second error before any onPrepared does
            // nothing; after a successful prepare, the next error may replay once more.
            this.fragment.playCurrentItem();
        }
        return true;
    }

    @Override
    public final void onStart() {
        if (this.fragment.isDetached()) {
            return;
        }
        // Progress is only read from a prepared player; the session time is updated before the
        // location, ahead of the single saveRecord call.
        if (this.fragment.player.isPrepared()) {
            this.fragment.courseTracker.updateSessionTime();
            this.fragment.courseTracker.setLessonLocation(this.fragment.player.getPlayerProgress());
            this.fragment.courseTracker.saveRecord();
            CoursePlayerFragment coursePlayerFragment = this.fragment;
            if (CoursePlayerFragment.shouldWarnMobileNetwork()) {
                String url = this.fragment.player.getPlayPath();
                // The warning appears only when the play path is not an existing file on the
                // device; local files keep playing.
                if (!new File(url).exists()) {
                    // Streaming over a mobile network: pause and ask the user first
                    coursePlayerFragment.player.pause();
                    CommonDialog mCommonDialog = new InputDialogBuilder(coursePlayerFragment.activity).setTitleRes(R.string.kindly_reminder).setMessageRes(R.string.hint_mobile_network_play).setConfirmListener(new SettingsDialogListener(coursePlayerFragment)).setCancelListener(new CancelDialogListener(coursePlayerFragment)).build();
                    // Back presses and outside taps cannot close the dialog, so the user must pick
                    // the SettingsDialogListener action or cancel, which only dismisses and leaves
                    // playback paused.
                    mCommonDialog.setCancelable(false);
                    mCommonDialog.show();
                }
            }
        }
    }

    @Override
    public final void onStop() {
        if (this.fragment.isDetached()) {
            return;
        }
    }

    @Override
    public final void onCompletion() {
        // Resetting the location to 0 makes a finished lesson start from the beginning when it is
        // prepared again; the record is saved before playNext moves on.
        this.fragment.courseTracker.setLessonLocation(0);
        this.fragment.courseTracker.markCompleted();
        this.fragment.courseTracker.saveRecord();
        this.fragment.playNext();
    }

    @Override
    public final void onLoadingChanged(boolean playWhenReady) {
        if (this.fragment.player.isPrepared()) {
            this.fragment.courseTracker.setLessonLocation(this.fragment.player.getPlayerProgress());
            this.fragment.courseTracker.saveRecord();
        }
        // True shows the stop image on both the fragment button and the activity, and false shows
        // the play image. The host must be a CourseDetailActivity, or the cast fails.
        if (playWhenReady) {
            this.fragment.imgPlayer.setImageResource(R.mipmap.button_stop);
            ((CourseDetailActivity) fragment.getActivity()).setPlayIcon(true);
        } else {
            this.fragment.imgPlayer.setImageResource(R.mipmap.button_play);
            ((CourseDetailActivity) fragment.getActivity()).setPlayIcon(false);
        }
    }

    @Override
    public final void onBufferingStart() {
        this.fragment.ll_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBufferingEnd() {
        this.fragment.ll_progress.setVisibility(View.GONE);
    }

    @Override
    public final void onPrepared() {
        this.retriedSincePrepared = false;
        if (this.fragment.player.isPrepared()) {
            // Restart from the beginning when the saved position is within the last second
            if (this.fragment.courseTracker.getLessonLocation() >= this.fragment.player.getMaxPlayerProgress() - 1000) {
                this.fragment.player.setPlayerProgress(0);
            } else {
                this.fragment.player.setPlayerProgress(this.fragment.courseTracker.getLessonLocation());
            }
            this.fragment.courseTracker.saveRecord();
        }
        // play() runs whether or not isPrepared returned true.
        this.fragment.player.play();
    }
}
