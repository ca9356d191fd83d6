/*
 * Observable source whose call passes the stored photo to activity.onPhotoTaken on the subscribing
 * thread, without sending anything to the subscriber.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import org.devio.takephoto.b.m;

import rx.Observable;
import rx.Subscriber;

final class PhotoSaveListener implements Observable.OnSubscribe<Object> {
    final BasePhotoActivity activity;
    final m photo;

    PhotoSaveListener(BasePhotoActivity activity, m photo) {
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    public final void call(Subscriber<? super Object> data) {
        activity.onPhotoTaken(photo);
    }
}
