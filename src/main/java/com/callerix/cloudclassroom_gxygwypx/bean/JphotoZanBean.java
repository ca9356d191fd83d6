package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The reply to liking a photo: its new like count.
 */
public class JphotoZanBean extends BaseBean {
    public int likes;
}
