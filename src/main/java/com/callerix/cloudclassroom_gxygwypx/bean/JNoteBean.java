/*
 * Holds a course's notes. note_size arrives as its own field, and the bean does not derive it from
 * the list.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * The user's notes on a course.
 */
public class JNoteBean {
    public List<NoteBean> note;
    public int note_size;

    public static class NoteBean {
        public String create_time;
        public String id;
        public String notes;
    }
}
