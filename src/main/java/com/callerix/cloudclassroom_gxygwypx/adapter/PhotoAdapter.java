/*
 * Binds photo cells: the like count as text and the photo loaded with one placeholder used for
 * both the loading and the error state.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JPhotosBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<JPhotosBean.Photo,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, JPhotosBean.Photo photo) {
        // Concatenating with "" selects the text overload of setText; a bare int would be treated
        // as a string resource id.
        helper.setText(R.id.tv_photo_likes,""+photo.likes);
        ImageView iv=helper.getView(R.id.img);
        ImageUtil.BannerImageLoader.loadPlaceholderImage(photo.photo,iv,R.mipmap.default_photo_sl,R.mipmap.default_photo_sl);
    }
    public PhotoAdapter(@Nullable List data) {
        super(R.layout.item_photo,data);
    }
}
