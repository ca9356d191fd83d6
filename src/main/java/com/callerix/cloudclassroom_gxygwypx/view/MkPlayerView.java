/*
 * Plays media from a path onto this SurfaceView through a MediaPlayer, with a Timer that polls
 * playback position, pushes it to an optional SeekBar and reports state to a PlayerEventListener.
 * initPlayer has to run before play, pause, setSourcePath or the progress getters, because they
 * dereference mediaPlayer without a check; it registers the player listener objects and starts the
 * timer. setSourcePath resets the player and starts asynchronous preparation; releasePlayer stops
 * the timer and drops the player, after which initPlayer is needed again. onMeasure sizes the
 * surface from the video dimensions held in videoWidth and videoHeight.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MkPlayerView extends SurfaceView {

    public SeekBar.OnSeekBarChangeListener seekBarListener;
    protected int videoWidth;
    protected int videoHeight;
    /**
     * Counts timer ticks during which the player was playing; with the default 1000 ms interval,
     * 90 ticks is roughly 90 seconds played. Cleared by resetPlayer.
     */
    protected int elapsedTicks;
    int currentProgress;
    MediaPlayer mediaPlayer;
    TimerTask progressTask;
    private SurfaceHolder surfaceHolder;
    private Timer progressTimer;
    /**
     * Period in milliseconds of scheduleAtFixedRate; changed only through setTime.
     */
    private long progressInterval = 1000;
    private String playPath;
    PlayerEventListener statusListener;
    SeekBar seekBar;
    /**
     * Cleared by resetPlayer on every new source; isPrepared returns it.
     */
    boolean prepared;

    public MkPlayerView(Context context) {
        super(context);
    }

    public MkPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MkPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The float is truncated to whole milliseconds (500.7f becomes 500). A cancelled Timer accepts
     * no new tasks and a cancelled TimerTask cannot be rescheduled, so both are discarded and
     * recreated with the new period.
     */
    public void setTime(float time) {
        progressInterval = (long) time;
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        scheduleProgressTimer();
    }

    /**
     * Each call builds a new MediaPlayer and registers a fresh set of listener objects that call
     * back into this view.
     */
    public final void initPlayer() {
        surfaceHolder = getHolder();
        mediaPlayer = new MediaPlayer();
        surfaceHolder.addCallback(new PlayerSurfaceCallback(this));
        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        mediaPlayer.setOnBufferingUpdateListener(
                new PlayerBufferingListener(this));
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
        mediaPlayer.setOnInfoListener(new PlayerInfoListener(this));
        mediaPlayer.setOnVideoSizeChangedListener(
                new PlayerVideoSizeListener(this));
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
        scheduleProgressTimer();
    }

    /**
     * Scheduling happens only when no task exists, so repeated calls never stack two tasks on one
     * timer; the zero delay makes the first tick run at once.
     */
    private void scheduleProgressTimer() {
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        if (progressTask == null) {
            progressTask = new ProgressTimerTask(this);
            progressTimer.scheduleAtFixedRate(progressTask, 0, progressInterval);
        }
    }

    /**
     * onStop is sent on every tick, and onStart follows only while playing, so a playing player
     * produces a stop/start pair per tick and an idle one only stops.
     */
    final void onProgressTick() {
        if (statusListener != null) {
            statusListener.onStop();
        }
        if (mediaPlayer.isPlaying()) {
            getPlayerProgress();
            elapsedTicks++;
            if (statusListener != null) {
                statusListener.onStart();
            }
        }
    }

    /**
     * The incoming modes are kept and only the sizes are replaced by the width and height
     * DisplayUtil.fitSize computes from the available space and the video size.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width
                = MeasureSpec.getMode(widthMeasureSpec);
        int height
                = MeasureSpec.getMode(heightMeasureSpec);
        int[] screenArray
                = DisplayUtil.fitSize(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec), this.videoWidth,
                this.videoHeight);
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(screenArray[0], width),
                MeasureSpec.makeMeasureSpec(screenArray[1], height));
    }

    public void setOnStatusListener(PlayerEventListener listener) {
        statusListener = listener;
    }

    /**
     * The bar's own listener becomes PlayerSeekListener; callers who want progress events register
     * through setOnSeekBarChangeListener instead, which getPlayerProgress and setPlayerProgress
     * invoke.
     */
    public void setSeekBar(SeekBar seekBar2) {
        this.seekBar = seekBar2;
        this.seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(this));
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBarListener = listener;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * start is skipped if already playing; afterwards the bar is synced and onLoadingChanged
     * receives the resulting isPlaying value.
     */
    public final void play() {
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        getPlayerProgress();
        notifyStatus();
    }

    public final void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        getPlayerProgress();
        notifyStatus();
    }

    /**
     * reset returns the MediaPlayer to its idle state, where setDataSource is allowed; the audio
     * stream type is chosen before any new source is set. Setting the bar's max to 0 pins its
     * progress to 0 until a duration is known.
     */
    public final void resetPlayer() {
        prepared = false;
        elapsedTicks = 0;
        currentProgress = 0;
        playPath = "";
        if (this.seekBar != null) {
            this.seekBar.setMax(0);
            this.seekBar.setProgress(0);
            this.seekBar.setSecondaryProgress(0);
        }
        mediaPlayer.reset();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        notifyStatus();
    }

    /**
     * The timer is stopped before the player is released so that no tick reaches a released
     * player.
     */
    public final void releasePlayer() {
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Speed changes exist only from API 23 (M). There, setting a speed on a paused player starts
     * playback, so the not-playing branch pauses right after to keep the player paused.
     */
    public void setPlaybackParams(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            } else {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
                mediaPlayer.pause();
            }
        } else if (!mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

    }

    /**
     * Resetting first makes setDataSource legal whatever state the player was in. Any exception is
     * only printed, so a bad path leaves the player reset without a prepare in progress;
     * preparation finishes through the registered prepared listener.
     */
    public void setSourcePath(String sourcePath) {
        try {
            resetPlayer();
            if (statusListener != null) {
                statusListener.onBufferingStart();
            }
            this.playPath = sourcePath;
            this.mediaPlayer.setDataSource(sourcePath);
            this.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getMaxPlayerProgress() {
        return mediaPlayer.getDuration();

    }

    /**
     * Position in milliseconds. The bar is not updated while pressed, so a thumb being dragged is
     * not pulled back; the listener receives fromUser false to mark the change as programmatic.
     */
    public synchronized int getPlayerProgress() {
        currentProgress = mediaPlayer.getCurrentPosition();
        if (this.seekBar != null && !this.seekBar.isPressed()) {
            this.seekBar.setProgress(currentProgress);
            if (seekBarListener != null) {
                seekBarListener.onProgressChanged(seekBar, seekBar.getProgress(), false);
            }
        }
        return currentProgress;
    }

    private void notifyStatus() {
        if (statusListener != null) {
            statusListener.onLoadingChanged(mediaPlayer.isPlaying());
        }
    }

    /**
     * Seeks in milliseconds and moves the bar even while pressed. The external listener is called
     * only when a status listener is also set.
     */
    public synchronized void setPlayerProgress(int time) {
        currentProgress = time;
        mediaPlayer.seekTo(currentProgress);
        if (this.seekBar != null) {
            this.seekBar.setProgress(currentProgress);
        }
        if (statusListener != null && seekBarListener != null && this.seekBar != null) {
            seekBarListener.onProgressChanged(seekBar, seekBar.getProgress(), false);
        }
    }

    public String getPlayPath() {
        return playPath;
    }

    public final boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Only the timer stops here; the MediaPlayer stays alive, and setTime or initPlayer starts
     * polling again.
     */
    protected void onDetachedFromWindow() {
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        super.onDetachedFromWindow();
    }

    public final boolean isPrepared() {
        return prepared;
    }
}
