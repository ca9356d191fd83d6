package com.callerix.cloudclassroom_gxygwypx.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The local study record of one SCO, stored through LitePal and sent to the server when synced.
 * scorm_status is the completion state.
 */
public class ScormStudy extends LitePalSupport {
    public int course_id;
    public String last_learn_time;
    public int learn_times;
    public int lesson_location;
    public String sco_id;
    public int scorm_status;
    public int session_time;
    public int user_course_id;
    public int user_id;
}
