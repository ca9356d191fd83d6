package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The reply with the user's details.
 */
public class UserInfoBean {
    public UserBean user;
}
