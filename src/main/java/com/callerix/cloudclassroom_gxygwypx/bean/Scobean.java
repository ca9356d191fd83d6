package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * One study record as the server keeps it (a course's "sco" list), merged into the local
 * ScormStudy rows. Its keys differ from ScormStudy's (completed, a fractional lesson_location).
 */
public class Scobean {
    private int completed;
    private String last_learn_time;
    private double lesson_location;
    private String sco_id;

    public int getCompleted() {
        return completed;
    }

    public String getLast_learn_time() {
        return last_learn_time;
    }

    public double getLesson_location() {
        return lesson_location;
    }

    public String getSco_id() {
        return sco_id;
    }
}
