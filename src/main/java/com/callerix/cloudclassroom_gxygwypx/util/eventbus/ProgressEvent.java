package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * Selects the SCO at index progress of the course's list; play is true when it is to be played,
 * false when it is only marked as the current one.
 */
public class ProgressEvent {
    public int progress;
    public boolean play;

    public ProgressEvent(int progress, boolean play) {
        this.progress = progress;
        this.play = play;
    }
}
