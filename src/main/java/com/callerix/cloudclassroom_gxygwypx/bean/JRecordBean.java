package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * The user's learning records, each a titled page.
 */
public class JRecordBean {
    public List<RecordBean> record;
    /**
     * The years a record page can be filtered by.
     */
    public List<String> years;

    public static class RecordBean {
        public String title;
        public String url;
    }
}
