/*
 * Groups students by the int group_no. Each PersonalBean also carries its own group_no, kept as
 * text.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * A class's students by group.
 */
public class JStudentBean {
    public List<StudentBean> student;

    public static class StudentBean {
        public int group_no;
        public List<PersonalBean> user;
    }
}
