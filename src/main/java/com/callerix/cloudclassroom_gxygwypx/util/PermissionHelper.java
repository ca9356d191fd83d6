package com.callerix.cloudclassroom_gxygwypx.util;

/**
 * Permission requests of the app.
 */
public final class PermissionHelper {

    /**
     * Told whether the requested permissions were granted.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied(int code);
    }
}
