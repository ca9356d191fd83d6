package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseSyncBean;

/**
 * Carries the server's reply to a study sync to the course lists.
 */
public class JsonCourseSyncEvent {
    public JsonCourseSyncBean syncBean;

    public JsonCourseSyncEvent(JsonCourseSyncBean syncBean) {
        this.syncBean = syncBean;
    }
}
