package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;

/**
 * Hands the course shown on the course detail screen to its pages.
 */
public class CourseEvent {
    public CourseBean courseBean;

    public CourseEvent(CourseBean courseBean) {
        this.courseBean = courseBean;
    }
}
