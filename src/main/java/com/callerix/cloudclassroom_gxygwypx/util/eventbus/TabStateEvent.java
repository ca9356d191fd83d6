package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * Tells the player whether the course detail screen shows its second tab.
 */
public class TabStateEvent {
    public boolean checked;

    public TabStateEvent(boolean checked) {
        this.checked = checked;
    }
}
