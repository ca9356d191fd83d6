/*
 * Handles the second photo-detail bottom menu: after hiding the loading indicator it maps the
 * item's tag to a PhotoDetailActivity action, and asks for storage permission before running the
 * crop setup.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuItem;
import com.callerix.cloudclassroom_gxygwypx.view.OnBottomMenuItemClickListener;

final class PhotoDetailPermissionMenuListener implements OnBottomMenuItemClickListener {
        final PhotoDetailActivity activity;             // this$0

        PhotoDetailPermissionMenuListener(PhotoDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onItemClick(final BottomMenuItem item) {
            activity.hideLoading();
            // Tags 0 and 2 both go to postPhotoAction, with 1 and 2 as the argument. Only
            // tag 1 is gated on storage permission. Other tags do nothing after hideLoading.
            switch (item.getTag()) {
                case 0:
                    // postPhotoAction is static, so the activity is passed in as its first
                    // argument.
                    PhotoDetailActivity.postPhotoAction(activity, 1);
                    return;
                case 1:
                    // A result other than 0, the granted value, requests WRITE_EXTERNAL_STORAGE
                    // under code 801. That differs from the 800 used by PhotoDetailMenuListener,
                    // so the two requests carry different codes. The method then returns without
                    // building crop options.
                    if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        ActivityCompat.requestPermissions(this.activity, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 801);
                        return;
                    }
                    // An exception from buildCropOptions is printed to the stack trace and not
                    // rethrown.
                    try {
                        this.activity.buildCropOptions();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 2:
                    PhotoDetailActivity.postPhotoAction(activity, 2);
                    return;
            }
        }
    }
