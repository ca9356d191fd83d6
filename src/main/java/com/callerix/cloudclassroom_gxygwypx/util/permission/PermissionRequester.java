/*
 * Checks each permission in PERMISSIONS and calls onGranted at once when all are held; otherwise
 * it shows the system request under code 1280. The activity forwards its permission result to
 * onRequestResult, which ignores other codes. On refusal it reports onDenied and opens the app's
 * settings page.
 */
package com.callerix.cloudclassroom_gxygwypx.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.callerix.cloudclassroom_gxygwypx.util.PermissionHelper.PermissionCallback;

/**
 * Asks for the permissions the app needs to start. When they are refused the app's settings page
 * is opened (request code 1281), and the activity asks again when it returns.
 */
public final class PermissionRequester {
    /**
     * Kept apart from 1281, the settings page's result code, so the two results are never
     * confused.
     */
    private static final int REQUEST_CODE = 1280;
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Activity activity;
    private final PermissionCallback callback;

    public PermissionRequester(Activity activity, PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void request() {
        if (isGranted()) {
            callback.onGranted();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
        }
    }

    public void onRequestResult(int requestCode, String[] permissions) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Grant state is read again from the system, not from the result arrays.
        if (isGranted()) {
            callback.onGranted();
        } else {
            // The code passed to onDenied is always 1280, because other codes returned above.
            callback.onDenied(requestCode);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, 1281);
        }
    }

    /**
     * Returns false as soon as any listed permission is not granted.
     */
    private boolean isGranted() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
