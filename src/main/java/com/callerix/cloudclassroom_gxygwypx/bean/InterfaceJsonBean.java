/*
 * Holds the server's endpoint list as one String field per endpoint inside a nested
 * InterfacesBean. The outer bean's single interfaces field holds that nested object.
 * InterfacesBean is a static nested class, yet it keeps an explicit reference to an
 * InterfaceJsonBean. That reference is supplied through its only constructor.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The server's interface list, stored under "interfaceJson" and read back by CommonUtils.
 */
public class InterfaceJsonBean {
    /**
     * Nothing in this class assigns this field, so it stays null until a parser or caller fills
     * it. Endpoint reads must account for that.
     */
    public InterfacesBean interfaces;

/**
 * Every endpoint is a plain public String with no default and no validation. Names are grouped by
 * prefix, such as course_, register_ and toolbox_. A missing entry simply stays null.
 */
public static class InterfacesBean {
    public String authority;
    public String category;
    public String class_course;
    public String class_course_new;
    /**
     * Named clazz because class is a reserved word in Java and cannot be used as a field name.
     */
    public String clazz;
    public String clazz_detail;
    public String clazz_register;
    public String clazz_user_status;
    public String collect;
    public String course;

    public String course_collect;
    public String course_comment_delete;
    public String course_comment_list;
    public String course_comment_send;
    public String course_complete;
    public String course_elective;
    public String course_favorite;
    public String course_home_recommend;
    public String course_hot;
    public String course_list;
    public String course_newest;
    public String course_note_delete;
    public String course_note_list;
    public String course_note_update;
    public String course_recommend;
    public String course_search;
    public String course_type;
    public String course_uncomplete;
    public String course_unelective;
    public String course_unfavorite;

    public String datetime;
    public String download;
    public String evaluation;
    public String evaluation_info;
    public String exam_course_start;
    public String exam_user_list;
    public String exception_push;
    public String get_sms;
    public String learning;

    public String learning_interest;
    public String learning_interest_select;
    public String login;
    public String login_checkCodeLogin;

    public String notice;
    public String notice_detail;
    public String notice_num;
    public String password_change;
    public String password_getback;
    public String questionnaire;
    public String recommend;
    public String register;
    public String register_input;
    public String register_sms;
    public String search_keyword;
    public String search_resource;
    public String smart_index;
    /**
     * study_sync and syncfail_upload_file are separate entries; the class does not link them.
     */
    public String study_sync;
    public String subject;
    public String subject_search;
    public String syncfail_upload_file;
    public String system_time;
    public String teacher;
    public String teacher_course;
    public String toolbox;
    public String toolbox_album;
    public String toolbox_album_delete;
    public String toolbox_album_upload;
    public String toolbox_album_zan;
    public String toolbox_certificate;
    public String toolbox_class_sign;
    public String toolbox_class_staff;
    public String toolbox_class_student;
    public String toolbox_discuss_user;
    public String toolbox_evaluate;
    public String toolbox_exam;
    public String toolbox_offline_course;
    public String toolbox_resource;
    public String toolbox_survey;
    public String toolbox_training;
    public String toolbox_vote;
    public String under_construction;
    /**
     * under_construction and under_construction_url are independent fields. Nothing here fills one
     * from the other.
     */
    public String under_construction_url;

    public String user;
    public String user_detail;
    public String user_record;
    public String user_status;
    public String version_check;
    public String week_course;
    public String zwy_login;

    /**
     * Final back-reference to the owning bean. It is set once in the constructor and cannot change
     * afterwards.
     */
    final InterfaceJsonBean this$0;

    /**
     * This is the only constructor and it needs an outer bean, so InterfacesBean has no
     * no-argument constructor.
     */
    public InterfacesBean(InterfaceJsonBean interfacejsonbean) {

        super();
        this$0 = interfacejsonbean;

    }
}
}
