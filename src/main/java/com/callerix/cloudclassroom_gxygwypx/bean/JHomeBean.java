/*
 * Maps the home page reply through nested classes. Gson fills each field from the JSON key of the
 * same name, so a block the server leaves out stays null and callers must check for it.
 * CourseBean, SubjectBean and NewsInfoBean are shared by several blocks. SourceLink, TrainingBase
 * and TrainingStyle have the same shape: a title, a list of news items and infoMore.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home page: banners, classes, recommended courses, categories, subjects, lecturers and the
 * news blocks. Each block is optional.
 */
public class JHomeBean {
    public ClassListBean class_list;
    public ExclusiveCourse exclusive_course;
    public OpenCourseBean open_course;
    public List<RecommendBigBean> recommend_big;
    public List<RecommendCategoryBean> recommend_category;
    public List<RecommendCourseListBean> recommend_course_list;
    public RecommendLecturerBean recommend_lecturer;
    public List<RecommendSubjectBean> recommend_subject;
    public RecommendTsTopicsBean recommend_ts_topics;
    public SourceLink sourceLink;
    public TrainingBase trainingBase;
    public TrainingStyle trainingStyle;
    public WeekCourseBean week_course;

    public static class ClassListBean {
        @SerializedName("class")
        public List<ClazzBean> classX;
        public String class_name;
    }

    public static class CourseBean {
        /**
         * completed_count is text here but an int in JRecommendBean's CourseBean, so the two
         * course types cannot stand in for each other.
         */
        public String completed_count;
        public String course_name;
        public String cover_image;
        /**
         * id is an int here, while ClazzBean and LecturerBean carry their ids as text.
         */
        public int id;
        public String lecturer;
        public String online_date;
    }

    public static class ExclusiveCourse {
        public String category;
        public List<CourseBean> course;
    }

    public static class OpenCourseBean {
        public String category;
        public List<CourseBean> course;
        public String subject_type;
    }

    /**
     * A banner. type says what a tap opens; param and url are its target.
     */
    public static class RecommendBigBean {
        public String category_name;
        public String logo;
        public String param;
        public int type;
        public String url;
    }

    public static class RecommendCategoryBean {
        public String category;
        public int category_type;
        public List<CourseBean> course;
    }

    /**
     * Wraps one more list of RecommendCategoryBean, so recommend_course_list is a list of lists of
     * categories.
     */
    public static class RecommendCourseListBean {
        public List<RecommendCategoryBean> recommend_category;
    }

    public static class RecommendLecturerBean {
        public List<LecturerCategoryBean> lecturer_category;
        public String lecturer_name;

        public static class LecturerCategoryBean {
            public String category;
            /**
             * category_id is kept beside the category name; JRecommendBean's LecturerCategoryBean
             * has no such id.
             */
            public String category_id;
            public List<LecturerBean> lecturer;
        }
    }

    public static class RecommendSubjectBean {
        public List<SubjectBean> subject;
        public String subject_name;
        public String subject_type;
    }

    public static class RecommendTsTopicsBean {
        public List<SubjectBean> subject;
        public String subject_name;
    }

    public static class SourceLink {
        public String category_name;
        public List<NewsInfoBean> info;
        public String infoMore;
    }

    public static class SubjectBean {
        public String subject_id;
        public String subject_logo;
        public String subject_name;
    }

    public static class TrainingBase {
        public String category_name;
        public List<NewsInfoBean> info;
        public String infoMore;
    }

    public static class TrainingStyle {
        public String category_name;
        public List<NewsInfoBean> info;
        public String infoMore;
    }

    public static class WeekCourseBean {
        public String channel_name;
        public List<SubjectBean> subject;
    }
}
