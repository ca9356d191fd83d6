package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;

import java.util.List;

/**
 * Hands the course and its flat list of SCOs to the player.
 */
public class CourseListEvent {
    public CourseBean course;
    public List<ScormBean> scorms;

    public CourseListEvent(CourseBean course, List<ScormBean> scorms) {
        this.course = course;
        this.scorms = scorms;
    }
}
