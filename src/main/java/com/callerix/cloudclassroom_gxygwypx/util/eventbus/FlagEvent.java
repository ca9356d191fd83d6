package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * Tells the audio page whether audio is playing.
 */
public class FlagEvent {
    public boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }
}
