/*
 * Turns seek bar positions into mm:ss labels for CoursePlayerFragment and its CourseDetailActivity
 * host. It also resets the touch view's hide timer when a drag starts and calls showControls when
 * the drag ends.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.widget.SeekBar;

import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;

import java.util.Formatter;

final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CoursePlayerFragment fragment;

    ProgressSeekListener(CoursePlayerFragment coursePlayerFragment) {
        this.fragment = coursePlayerFragment;
    }

    /**
     * Runs for programmatic and user changes alike, since fromUser is not checked. The activity
     * also receives whole seconds for max and progress.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int max = seekBar.getMax();
        if (progress < 0) {
            progress = 0;
        }
        if (max < 0) {
            max = 0;
        }
        // Values are milliseconds cut to whole seconds. For example, 125500 ms becomes 125 s,
        // shown as 02:05. Minutes are not capped at 59, so 3725 s reads 62:05.
        int secProgress = progress / 1000;
        int secMax = max / 1000;
        String currentTime = new Formatter().format("%02d:%02d", secProgress / 60, secProgress % 60).toString();
        String maxTime = new Formatter().format("%02d:%02d", secMax / 60, secMax % 60).toString();
        this.fragment.tvProTimer.setText(currentTime);
        this.fragment.tvProTimer2.setText(maxTime);
        ((CourseDetailActivity) fragment.getActivity()).updateProgress(currentTime, maxTime, secMax, secProgress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.fragment.touchView.resetHideTimer();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.fragment.touchView.showControls();
    }
}
