package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * One news item; info_url is the page that shows it.
 */
public class NewsInfoBean {
    public String cover_url;
    public String id;
    public String info_url;
    public int isRead;
    public String picture;
    public String title;
}
