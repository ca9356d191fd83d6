/*
 * Refresh handler for the photo screen. Each a_ call runs buildCropOptions on the activity and
 * does not touch the layout it receives.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d_2;

//刷新listener
final class PhotoRefreshListener implements d_2 {
    final PhotoActivity activity;

    PhotoRefreshListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(i refreshLayout) {
        activity.buildCropOptions();
    }
}
