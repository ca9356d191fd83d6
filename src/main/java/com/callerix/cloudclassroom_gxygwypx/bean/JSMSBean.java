package com.callerix.cloudclassroom_gxygwypx.bean;

/**
 * The reply to a request for an SMS code: the envelope alone.
 */
public class JSMSBean extends BaseBean {
}
