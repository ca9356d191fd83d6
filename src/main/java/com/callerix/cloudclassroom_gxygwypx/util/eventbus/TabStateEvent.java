package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * Tells the player whether the course's content tab is checked.
 */
public class TabStateEvent {
    public boolean checked;

    public TabStateEvent(boolean checked) {
        this.checked = checked;
    }
}
