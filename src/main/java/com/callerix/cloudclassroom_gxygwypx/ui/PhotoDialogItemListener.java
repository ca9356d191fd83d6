/*
 * Handles a choice from the photo bottom menu. It hides the loading indicator, then either takes a
 * photo with the camera or calls takePhotoByType with 9.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuItem;
import com.callerix.cloudclassroom_gxygwypx.view.OnBottomMenuItemClickListener;

//dialog点击事件
final class PhotoDialogItemListener implements OnBottomMenuItemClickListener {

    final PhotoActivity activity;

    PhotoDialogItemListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BottomMenuItem menuItem) {
        activity.hideLoading();
        // Tag 0 goes to the camera and tag 1 to takePhotoByType(9). Any other tag only hides the
        // loading indicator.
        switch (menuItem.getTag()) {
            case 0:
                activity.takePhotoFromCamera();
                break;
            case 1:
                activity.takePhotoByType(9);
                break;
        }
    }
}
