package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * The player reached the end of the course's list.
 */
public class PlaylistEndEvent {
}
