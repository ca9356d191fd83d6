package com.callerix.cloudclassroom_gxygwypx.view;

import android.media.MediaPlayer;

/**
 * for listening the events of the player
 */
public interface PlayerEventListener extends MediaPlayer.OnErrorListener {

    /**
     * Implementers also get onError, which PlayerInfoListener uses for non-buffering info codes as
     * well.
     */
    void onStart();

    void onLoadingChanged(boolean start);

    void onStop();

    /**
     * player playing to end
     */
    void onCompletion();

    /**
     * buffering start
     */
    void onBufferingStart();

    /**
     * buffering end
     */
    void onBufferingEnd();

    /**
     * player prepared
     */
    void onPrepared();
}
