package com.callerix.cloudclassroom_gxygwypx.bean;

import java.util.List;

/**
 * A list of classes.
 */
public class JClazzBean {
    public List<ClazzBean> clazz;
}
