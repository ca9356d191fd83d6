package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * A comment was submitted: the note list is to be reloaded.
 */
public class EmptyEventB {
}
