package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * One module of a class's courses.
 */
public class ModuleCourseBean {
    public String category;
    public List<CourseBean> course;
}
