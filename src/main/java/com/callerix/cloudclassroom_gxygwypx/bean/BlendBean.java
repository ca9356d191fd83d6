package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The server's clock, used to sign requests: system_time for signatures, datetime for the study
 * sync digest.
 */
public class BlendBean {
    public String datetime;
    public String system_time;
}
