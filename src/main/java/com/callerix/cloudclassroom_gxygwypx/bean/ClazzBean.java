/*
 * Holds one training class with one field per key of the server's reply, so renaming a field
 * changes the key it is filled from. It is Serializable, so a whole instance can be passed on as
 * one object, and other beans such as JClassDetailBean, JClazzBean and JHomeBean embed it.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

import java.io.Serializable;

/**
 * One training class. Periods, scores and dates come as text; the status codes are ints.
 */
public class ClazzBean implements Serializable {
    public String begin_date;
    public String class_course_num;
    public String class_name;
    public String class_period;
    public String class_type_name;
    public String class_uuid;
    public String completed_optional_period;
    public String completed_required_period;
    public String end_date;
    public String exam_score;
    public int ext_learning;
    public String ext_learning_image;
    public String ext_learning_link;
    public String get_exam_score;
    public String id;
    public String introduction;
    public String is_completed;
    public int is_course_learnable;
    public int is_register;
    public String learnable_message;
    public String logo;
    public String optional_period;
    /**
     * The code in register_status sits beside its readable name in register_status_name; the bean
     * does not tie the two together, so each is taken as the reply sends it.
     */
    public int register_status;
    public String register_status_name;
    public String required_period;
    public String teaching_plan;
    public int type;
}
