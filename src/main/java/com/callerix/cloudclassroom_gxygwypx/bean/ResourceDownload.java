package com.callerix.cloudclassroom_gxygwypx.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The download state of one class resource file, stored through LitePal.
 */
public class ResourceDownload extends LitePalSupport {
    public String create_time;
    public int downloadState;
    public String resource_file;
    public String resource_id;
    public String resource_url;
}
