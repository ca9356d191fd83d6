package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * A list of news items.
 */
public class JNewInfoBean {
    public List<NewsInfoBean> info;
}
