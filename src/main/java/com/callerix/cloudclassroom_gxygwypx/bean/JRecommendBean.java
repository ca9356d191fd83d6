/*
 * Maps the recommendation reply through nested classes whose field names are the reply's keys; a
 * block the reply leaves out stays null. recommend_key_subject and recommend_new_subject share
 * RecommendSubjectBean. The nested types mirror JHomeBean's but are separate classes, so an object
 * of one cannot be passed where the other is expected.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * The recommendation page: course categories, lecturers, topics and subject lists.
 */
public class JRecommendBean {
    public List<RecommendCategoryBean> recommend_category;
    public RecommendSubjectBean recommend_key_subject;
    public RecommendLecturerBean recommend_lecturer;
    public RecommendSubjectBean recommend_new_subject;
    public RecommendTsTopicsBean recommend_ts_topics;

    public static class RecommendCategoryBean {
        public String category;
        public int category_type;
        public List<CourseBean> course;

        public static class CourseBean {
            /**
             * completed_count is an int here, unlike the text field in JHomeBean.CourseBean, so a
             * non-numeric value in the reply fails to parse.
             */
            public int completed_count;
            public String course_name;
            public String cover_image;
            public int id;
            public String lecturer;
            public String online_date;
        }
    }

    public static class RecommendLecturerBean {
        public List<LecturerCategoryBean> lecturer_category;
        public String lecturer_name;

        public static class LecturerCategoryBean {
            public String category;
            public List<LecturerBean> lecturer;
        }
    }

    public static class RecommendSubjectBean {
        public List<SubjectBean> subject;
        public String subject_name;
    }

    /**
     * Unlike the topics block in JHomeBean, this one carries no subject_name.
     */
    public static class RecommendTsTopicsBean {
        public List<SubjectBean> subject;
    }

    /**
     * A subject; type 0 opens the subject page, any other type the course list.
     */
    public static class SubjectBean {
        public String subject_id;
        public String subject_logo;
        public String subject_name;
        public int type;
    }
}
