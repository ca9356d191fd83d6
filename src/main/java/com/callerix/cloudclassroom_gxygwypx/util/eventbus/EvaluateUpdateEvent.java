package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * A comment changed: the comment list is to be reloaded.
 */
public class EvaluateUpdateEvent {
}
