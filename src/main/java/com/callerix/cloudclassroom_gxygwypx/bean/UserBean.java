package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The signed-in user as the login reply sends it. The app keeps it as JSON in SecurePrefs under
 * "userbean" and reads it back from there.
 */
public class UserBean {
    public String avatar;
    public String course_property;
    public String email;
    /**
     * 0 while the user has picked no learning interest yet.
     */
    public int interest;
    public String is_standard_version;
    public String message;
    public String mobile;
    /**
     * 1 when the user must change the password before going on.
     */
    public int need_update_password;
    public String org_name;
    public String realname;
    public String token;
    public String user_id;
    /**
     * 1 when the account may sign in; otherwise message says why not.
     */
    public int user_status;
    public String username;
    public String uuid;
}
