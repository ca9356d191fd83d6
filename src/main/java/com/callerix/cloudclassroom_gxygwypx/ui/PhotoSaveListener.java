package com.callerix.cloudclassroom_gxygwypx.ui;

import org.devio.takephoto.b.m;

final class PhotoSaveListener implements e.i {
    final BasePhotoActivity activity;
    final m photo;

    PhotoSaveListener(BasePhotoActivity activity, m photo) {
        this.activity = activity;
        this.photo = photo;
    }

    /**
     * Ignores the data argument and passes the photo captured at construction to onPhotoTaken.
     */
    @Override
    public final void a(Object data) {
        activity.onPhotoTaken(photo);
    }
}
