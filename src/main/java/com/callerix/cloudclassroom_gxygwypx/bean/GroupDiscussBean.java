/*
 * Nests the discussion reply in two levels: the outer discuss list holds one entry per date, and
 * each entry lists that day's sessions in info.
 */
package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * A class's group discussions by date.
 */
public class GroupDiscussBean {
    public List<DiscussBean> discuss;

    public static class DiscussBean {
        public String discuss_date;
        public List<InfoBean> info;

        public static class InfoBean {
            public int discuss_no;
            public String discuss_time;
            public String discuss_title;
            public String location;
            public String participants;
        }
    }
}
