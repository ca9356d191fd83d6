/*
 * Wraps player controls in a layout that both dispatches touches to its children and feeds every
 * touch to a gesture detector, while tracking control visibility through a delayed
 * TouchHideRunnable. A non-null hideTask stands for "controls shown": showControls and
 * resetHideTimer post it after autoHideDelay, hideControls and cancelHideTask clear it, and the
 * VideoTouchListener is told about visibility only when that null/non-null state flips
 * (hideControls reports hidden even when nothing was pending). dispatchTouchEvent always claims
 * the event, so the detector receives whole gestures.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.Context;
import android.media.AudioManager;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MkPlayerTouch extends RelativeLayout {
    /**
     * Milliseconds passed to postDelayed, so 10000 restarts a 10-second countdown each time
     * controls are shown or the timer is reset.
     */
    public long autoHideDelay = 10000;
    boolean audioEnabled = true;
    AudioManager audioManager;
    private GestureDetector gestureDetector;
    /**
     * Null means no pending hide is posted; setControlsVisible and resetHideTimer read this as the
     * current visibility state.
     */
    Runnable hideTask;
    private VideoTouchListener videoTouchListener;

    public MkPlayerTouch(@NonNull Context context) {
        super(context);
        init();
    }

    public MkPlayerTouch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MkPlayerTouch(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so the audio service and detector exist before any touch
     * reaches dispatchTouchEvent.
     */
    private void init() {
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        this.gestureDetector = new GestureDetector(getContext(),
                new VolumeGestureListener(this));
    }

    private void createHideTask() {
        this.hideTask = new TouchHideRunnable(this);
    }

    public void setAudioEnable(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    /**
     * Unlike showControls, this always discards the pending runnable and posts a new instance, so
     * the countdown restarts from zero.
     */
    public final void resetHideTimer() {
        Runnable hideTask = this.hideTask;
        if (hideTask != null) {
            cancelHideTask();
        }
        createHideTask();
        postDelayed(this.hideTask, this.autoHideDelay);
        // The local hideTask holds the task from before the reset, so this fires only when no task
        // existed, i.e. the controls were hidden.
        if (hideTask == null && this.videoTouchListener != null) {
            this.videoTouchListener.onControlsVisibilityChanged(true);
        }
    }

    public final void showControls() {
        setControlsVisible(true);
    }

    public final void cancelHideTask() {
        Runnable hideTask = this.hideTask;
        if (hideTask != null) {
            removeCallbacks(hideTask);
            this.hideTask = null;
        }
    }

    public final void hideControls() {
        setControlsVisible(false);
    }

    /**
     * Showing while a task is pending only re-posts that same runnable (removeCallbacks first, so
     * it cannot run twice) and sends no callback; showing from hidden creates, posts and notifies;
     * hiding cancels and notifies.
     */
    private void setControlsVisible(boolean visible) {
        if (visible) {
            if (this.hideTask != null) {
                removeCallbacks(this.hideTask);
                postDelayed(this.hideTask, this.autoHideDelay);
                return;
            }
            createHideTask();
            postDelayed(this.hideTask, this.autoHideDelay);
            if (this.videoTouchListener != null) {
                this.videoTouchListener.onControlsVisibilityChanged(true);
                return;
            } else {
                return;
            }
        }
        cancelHideTask();
        if (this.videoTouchListener != null) {
            this.videoTouchListener.onControlsVisibilityChanged(false);
        }
    }

    public void setOnVideoTouchListener(VideoTouchListener listener) {
        this.videoTouchListener = listener;
    }

    /**
     * Children see the event first and their result is ignored; returning true keeps the parent
     * delivering the rest of the gesture (MOVE, UP) here, which the detector needs.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        this.gestureDetector.onTouchEvent(ev);
        return true;
    }
}
