/*
 * Observable source whose call runs activity.initListener() on the subscribing thread and sends
 * nothing to the subscriber.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import rx.Observable;
import rx.Subscriber;

final class PhotoRefreshListener2 implements Observable.OnSubscribe<Object> {
    final BasePhotoActivity activity;

    PhotoRefreshListener2(BasePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Subscriber<? super Object> o) {
        activity.initListener();
    }
}
