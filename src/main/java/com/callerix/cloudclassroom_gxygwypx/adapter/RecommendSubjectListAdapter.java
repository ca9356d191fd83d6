/*
 * Renders subject rows for the recommend screen using the item_recommend_subject layout. Only each
 * subject_logo is loaded, into the iv_subject image view; the item list is passed in at
 * construction and bound by BaseQuickAdapter.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

final class RecommendSubjectListAdapter extends BaseQuickAdapter<JRecommendBean.SubjectBean, BaseViewHolder> {
    final RecommendAdapter adapter;

    RecommendSubjectListAdapter(RecommendAdapter adapter, List<JRecommendBean.SubjectBean> data) {
        super(R.layout.item_recommend_subject, data);
        this.adapter = adapter;
    }

    @Override
    protected final void convert(BaseViewHolder helper, JRecommendBean.SubjectBean item) {
        // Rounded with a radius of 5, with default_big shown while loading and on failure, using
        // the default load options.
        ImageUtil.BannerImageLoader.loadRoundedImage(item.subject_logo, (ImageView) helper.getView(R.id.iv_subject)
                , R.mipmap.default_big, R.mipmap.default_big, 5, ImageLoadOptions.DEFAULT);
    }
}
