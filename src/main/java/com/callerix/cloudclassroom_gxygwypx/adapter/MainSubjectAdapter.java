/*
 * Shows subject banners as rounded images sized from the screen width. Row clicks go to a listener
 * built with this adapter at construction.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

public class MainSubjectAdapter extends BaseQuickAdapter<JRecommendBean.SubjectBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, JRecommendBean.SubjectBean bean) {

        ImageView iv = helper.getView(R.id.iv);
        // The width is 60% of the screen and the height keeps an 880:337 ratio. On a 1080-pixel
        // screen that gives 648 by 248, since 648 × 337 / 880 = 248.15 is truncated. Multiplying
        // before dividing keeps integer precision.
        int width = DisplayUtil.getScreenWidth() * 6 / 10;
        int height = width * 337 / 880;
        // New params are set on every bind, which requires the image's parent to be a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
        iv.setLayoutParams(layoutParams);

        ImageUtil.BannerImageLoader.loadRoundedImage(bean.subject_logo, iv, R.mipmap.default_big, R.mipmap.default_big, 2, ImageLoadOptions.DEFAULT);
    }

    public MainSubjectAdapter(@Nullable List data) {
        super(R.layout.layout_main_subject, data);
        setOnItemClickListener(new MainSubjectItemClickListener(this));
    }
}
