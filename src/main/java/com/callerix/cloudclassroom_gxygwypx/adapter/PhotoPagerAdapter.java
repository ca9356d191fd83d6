/*
 * Pages through a list of JPhotosBean.Photo for a ViewPager, inflating one item_photo_detail page
 * per position. The mode fixed at construction decides how each image loads: 0 uses the avatar
 * loader, and any other value uses the placeholder loader with default_photo.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JPhotosBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import java.util.ArrayList;

public final class PhotoPagerAdapter extends PagerAdapter {
    private ArrayList<JPhotosBean.Photo> photos;
    private int mode;

    public PhotoPagerAdapter(ArrayList<JPhotosBean.Photo> photos, int mode) {
        this.photos = photos;
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        return photos.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return (view == object);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the view that instantiateItem added, so it is removed directly.
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(
                R.layout.item_photo_detail, container, false);
        ImageView imageView = view.findViewById(R.id.img_touch);
        JPhotosBean.Photo photo = photos.get(position);
        if (mode == 0) {
            ImageUtil.instance.loadAvatar(photo.photo, imageView);
        } else {
            ImageUtil.instance.loadPlaceholderImage(photo.photo, imageView,
                    R.mipmap.default_photo, R.mipmap.default_photo);
        }
        view.setTag(position);
        // The page is inflated unattached (false) and added here explicitly, because PagerAdapter
        // expects instantiateItem to put the page into the container itself.
        container.addView(view);
        return view;
    }
}
