/*
 * Binds JRecommendBean.SubjectBean items into item_recommend_topics cells, showing each subject's
 * name over its logo image.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import java.util.List;

final class RecommendTopicsAdapter extends BaseQuickAdapter {
    final RecommendAdapter recommendAdapter;

    RecommendTopicsAdapter(RecommendAdapter recommendAdapter, List list) {
        super(R.layout.item_recommend_topics, list);
        this.recommendAdapter = recommendAdapter;
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        JRecommendBean.SubjectBean subject = (JRecommendBean.SubjectBean) item;
        helper.setText(R.id.tv_iv_name, subject.subject_name);
        // default_topics is passed for both drawable arguments, following the pattern the other
        // adapters here use with their own default images.
        ImageUtil.instance.loadPlaceholderImage(subject.subject_logo, (ImageView) helper.getView(R.id.iv_bg), R.mipmap.default_topics, R.mipmap.default_topics);
    }
}
