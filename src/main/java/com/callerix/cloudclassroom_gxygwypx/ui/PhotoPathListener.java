/*
 * Observable source whose call runs activity.initView() on the subscribing thread. It sends
 * nothing to the subscriber, and the stored photo and path are not read.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import org.devio.takephoto.b.m;

import rx.Observable;
import rx.Subscriber;

final class PhotoPathListener implements Observable.OnSubscribe<Object> {
    final BasePhotoActivity activity;
    final m photo;
    final String path;

    PhotoPathListener(BasePhotoActivity activity, m photo, String path) {
        this.activity = activity;
        this.photo = photo;
        this.path = path;
    }

    @Override
    public final void call(Subscriber<? super Object> data) {
        activity.initView();
    }
}
