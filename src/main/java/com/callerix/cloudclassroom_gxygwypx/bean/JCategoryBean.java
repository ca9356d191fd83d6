package com.callerix.cloudclassroom_gxygwypx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The course categories in groups, and the subject tabs.
 */
public class JCategoryBean {
    public List<CategoryGroupBean> category_group;
    public List<SubjectTab> subject_type;

    public static class CategoryGroupBean {
        public List<CategoryBean> category;
        public String group_name;
        public int type;

        /**
         * A category, with its sub-categories in category. type 1 opens its course list directly.
         */
        public static class CategoryBean implements Serializable {
            public List<CategoryBean> category;
            public String category_name;
            public String id;
            public int is_topics;
            public int type;
        }
    }

    public static class SubjectTab {
        public int categoryType;
        public String categorytab;
    }
}
