/*
 * Handles taps in the photo-detail bottom menu: it hides the loading indicator, then picks an
 * action from the item's tag, and tag 2 needs storage permission first.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuItem;
import com.callerix.cloudclassroom_gxygwypx.view.OnBottomMenuItemClickListener;

final class PhotoDetailMenuListener implements OnBottomMenuItemClickListener {
    final PhotoDetailActivity activity;             // this$0

    PhotoDetailMenuListener(PhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BottomMenuItem item)
    {
        this.activity.hideLoading();
        // Tag 0 opens the camera, tag 1 calls takePhotoByType(1), and tag 2 runs the crop setup;
        // any other tag does nothing after the loading indicator is hidden.
        switch (item.getTag())
        {
            default:
                return;
            case 0:
                this.activity.takePhotoFromCamera();
                return;
            case 1:
                this.activity.takePhotoByType(1);
                return;
            case 2:
                // checkSelfPermission returns 0 when the permission is granted, so any other value
                // requests it under code 800 and returns without building crop options.
                if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    ActivityCompat.requestPermissions(this.activity, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 800);
                    return;
                }
                // An exception from buildCropOptions is printed and swallowed, so the tap ends
                // quietly.
                try {
                    this.activity.buildCropOptions();
                    return;
                }
                catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
