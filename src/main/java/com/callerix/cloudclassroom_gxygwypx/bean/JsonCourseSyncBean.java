package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * The server's reply to a study sync: each course's new study state.
 */
public class JsonCourseSyncBean {
    public List<Data> course;
    public int status;

    public static class Data {
        public int course_id;
        public int is_completed;
        public String study_duration;
    }
}
