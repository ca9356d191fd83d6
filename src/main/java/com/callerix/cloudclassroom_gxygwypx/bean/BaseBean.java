package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The envelope every server reply carries: status 1 is success, message is the text to show.
 */
public class BaseBean {
    public String message;
    public int status;
}
