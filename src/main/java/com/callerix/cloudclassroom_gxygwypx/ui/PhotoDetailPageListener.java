/*
 * Keeps PhotoDetailActivity.currentPhoto in step with the ViewPager: each page selection stores
 * the photo at that index, while the scroll callbacks do nothing.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v4.view.ViewPager;

import com.callerix.cloudclassroom_gxygwypx.bean.JPhotosBean;

final class PhotoDetailPageListener implements ViewPager.OnPageChangeListener {
    final PhotoDetailActivity activity;

    PhotoDetailPageListener(final PhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {

    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(final int currentPosition) {
        // The pager's index is used directly, so photos needs an element at every page index, each
        // a JPhotosBean.Photo, or get or the cast throws.
        activity.currentPhoto = (JPhotosBean.Photo) activity.photos.get(currentPosition);
    }
}
