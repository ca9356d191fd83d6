package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The login reply: the envelope plus the user, which is stored as it is.
 */
public class JLoginBean extends BaseBean {
    public UserBean user;
}
