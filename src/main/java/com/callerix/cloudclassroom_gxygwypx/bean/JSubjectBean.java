package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * A subject list with the years it can be filtered by.
 */
public class JSubjectBean {
    public List<SubjectBean> subject;
    public List<String> years;

    public static class SubjectBean {
        public String course_count;
        public String id;
        public String logo;
        public String name;
        public String subject_id;
        public String subject_logo;
        public String subject_remark;
        public String total_period;
    }
}
