package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * Asks the class's course list to collapse all its groups.
 */
public class EventBusNoop {
}
