package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * The current download speed in KB per second.
 */
public class LongEvent {
    public Long value;

    public LongEvent(Long value) {
        this.value = value;
    }
}
