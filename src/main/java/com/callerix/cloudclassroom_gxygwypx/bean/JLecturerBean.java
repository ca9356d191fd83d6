package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * One page of lecturers of a category, with the lecturer categories to choose from.
 */
public class JLecturerBean {
    public List<CategoryBean> category;
    public List<LecturerBean> lecturer;

    public static class CategoryBean {
        public String id;
        public String name;
    }
}
