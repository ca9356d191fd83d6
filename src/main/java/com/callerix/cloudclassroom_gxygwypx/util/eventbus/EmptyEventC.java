package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * Asks the course detail screen to request its comments again.
 */
public class EmptyEventC {
}
