package com.callerix.cloudclassroom_gxygwypx.bean;

import org.litepal.crud.LitePalSupport;

/**
 * When a download of a course finished; course_no is the download's group id.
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
