package com.callerix.cloudclassroom_gxygwypx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One lecturer. details are the titled text blocks of the lecturer's introduction.
 */
public class LecturerBean implements Serializable {
    public String avatar;
    public List<DetailsBean> details;
    public String id;
    public String lecturer_name;
    public String position_title;
    public String position_title_short;
    public String total_course;

    public static class DetailsBean implements Serializable {
        public String content;
        public String title;
    }
}
