package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The reply with a page address to open.
 */
public class JZwyUrlBean extends BaseBean {
    public String url;
}
