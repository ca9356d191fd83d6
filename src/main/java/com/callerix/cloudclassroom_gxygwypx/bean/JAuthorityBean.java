package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * Whether the user may apply and verify, and the pages for it.
 */
public class JAuthorityBean {
    public int apply;
    public String apply_url;
    public int verify;
    public String verify_url;
}
