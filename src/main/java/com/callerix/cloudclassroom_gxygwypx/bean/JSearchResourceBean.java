/*
 * Groups search hits by kind. subject reuses JSubjectBean.SubjectBean, while resource arrives only
 * as plain strings.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * Search results of each kind.
 */
public class JSearchResourceBean {
    public List<ClazzBean> clazz;
    public List<CourseBean> course;
    public List<LecturerBean> lecturer;
    public List<String> resource;
    public List<JSubjectBean.SubjectBean> subject;
}
