package com.callerix.cloudclassroom_gxygwypx.bean;

import org.litepal.crud.LitePalSupport;

/**
 * When a course's downloads were started, one row per course_no, for ordering the download list.
 */
public class DownloadSortBean extends LitePalSupport {
    public String course_no;
    public long sortTime;

    /**
     * For LitePal, which builds the rows it reads.
     */
    public DownloadSortBean() {
    }

    public DownloadSortBean(long sortTime, String course_no) {
        this.sortTime = sortTime;
        this.course_no = course_no;
    }
}
