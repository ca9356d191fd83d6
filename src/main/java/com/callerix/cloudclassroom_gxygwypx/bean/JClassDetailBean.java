package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The reply with one class's details.
 */
public class JClassDetailBean extends BaseBean {
    public ClazzBean clazz;
}
