package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * A course list, optionally grouped in modules, with the years it can be filtered by.
 */
public class JsonCourseBean {
    public List<ModuleCourseBean> class_unit_course;
    public List<CourseBean> course;
    public List<String> years;
}
