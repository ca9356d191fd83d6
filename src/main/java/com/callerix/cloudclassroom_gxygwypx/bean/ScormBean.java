package com.callerix.cloudclassroom_gxygwypx.bean;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * One SCO of a course's manifest, stored through LitePal. A parent with is_child 1 holds its SCOs
 * in children. type tells the kind of content: 1 and 5 video, 2 audio, 3 and 4 other content.
 */
public class ScormBean extends LitePalSupport implements Serializable {
    public List<ScormBean> children;
    public CourseBean courseBean;
    public String course_id;
    public String identifier;
    public String identifierref;
    public int is_child;
    public String mp3;
    public String sco_id;
    public String sco_name;
    public int sn;
    public int type;
    public String url;
    public String url_HD;
    public String url_fluent;
}
