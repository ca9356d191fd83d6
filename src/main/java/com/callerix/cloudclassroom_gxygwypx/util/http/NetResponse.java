package com.callerix.cloudclassroom_gxygwypx.util.http;

import org.xutils.common.Callback;

/**
 * The outcome of one request: its request code, the answer body (result) and the message.
 */
public class NetResponse {
    public int requestCode;
    public int errorCode;
    public String message;
    public String result;
    public Callback.Cancelable cancelable;
}
