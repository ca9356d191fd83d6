package com.callerix.cloudclassroom_gxygwypx.ui;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

//加载更多监听
final class PhotoLoadMoreListener implements b_2 {
    final PhotoActivity activity;

    PhotoLoadMoreListener(PhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates entirely to getTakePhoto, which loads the older photos, and refreshLayout is not touched here.
     */
    @Override
    public void a(i refreshLayout) {
        activity.getTakePhoto();
    }
}
