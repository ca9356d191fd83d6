package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * A submission succeeded: the note list is to be reloaded.
 */
public class EmptyEventB {
}
