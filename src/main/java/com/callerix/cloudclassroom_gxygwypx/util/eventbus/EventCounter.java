package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * Asks the main screen to switch to its class tab.
 */
public class EventCounter {
}
