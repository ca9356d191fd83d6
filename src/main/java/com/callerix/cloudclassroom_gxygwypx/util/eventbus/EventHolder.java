package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * Course data for the player together with a second event to post after it is applied.
 */
public class EventHolder {
    public CourseListEvent first;
    public Object second;
}
