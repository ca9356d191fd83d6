package com.callerix.cloudclassroom_gxygwypx.util.http;

/**
 * A request's outcome, made before the request is sent; errorCode stays 0 on success.
 */
public class ResultError extends NetResponse {

    public ResultError(int requestCode, String message) {
        this.requestCode = requestCode;
        this.message = message;
    }
}
