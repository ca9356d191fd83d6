package com.callerix.cloudclassroom_gxygwypx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's notices.
 */
public class JMessageBean {
    public List<NoticeBean> notice;

    /**
     * One notice; read is 1 once it has been read.
     */
    public static class NoticeBean implements Serializable {
        public String content;
        public String create_time;
        public String id;
        public int read;
        public String title;
        public String type;
    }
}
