package com.callerix.cloudclassroom_gxygwypx.ui;

final class PhotoRefreshListener2 implements e.i {
    final BasePhotoActivity activity;

    PhotoRefreshListener2(BasePhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the argument and re-runs initListener on the activity.
     */
    @Override
    public final void a(Object o) {
        activity.initListener();
    }
}
