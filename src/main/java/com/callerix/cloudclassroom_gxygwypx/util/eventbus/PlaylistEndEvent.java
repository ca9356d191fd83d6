package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * The player reached the end of the course's list: as an EmptyEventC it asks the course detail
 * screen for its comments, and so for the user's rating.
 */
public class PlaylistEndEvent extends EmptyEventC {
}
