/*
 * Shows each subject in the list as its logo in an item_recommend_subject row, drawn by
 * BaseQuickAdapter's convert for each visible position.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil.BannerImageLoader;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

final class HomeSubjectAdapter extends BaseQuickAdapter {
    final HomeAdapter adapter;

    HomeSubjectAdapter(HomeAdapter homeAdapter, List list) {
        super(R.layout.item_recommend_subject, list);
        adapter = homeAdapter;
    }

    protected final void convert(BaseViewHolder baseViewHolder, Object o) {
        // Only subject_logo is bound, with a corner radius of 5 and default_big as both fallback
        // images. Items must be JHomeBean.SubjectBean.
        BannerImageLoader.loadRoundedImage(((JHomeBean.SubjectBean) o).subject_logo, (ImageView) baseViewHolder.getView(R.id.iv_subject), R.mipmap.default_big, R.mipmap.default_big, 5, ImageLoadOptions.DEFAULT);
    }
}
