/*
 * Binds each recommended subject to an item_recommend_topics row. convert() writes the subject's
 * name to tv_iv_name and loads its logo into iv_bg. The list passed to the constructor becomes the
 * adapter's data, and the HomeAdapter that creates this adapter is kept in homeAdapter.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import java.util.List;

final class RecommendTopicAdapter extends BaseQuickAdapter {

    final HomeAdapter homeAdapter;

    @Override
    protected final void convert(BaseViewHolder baseviewholder, Object obj) {
        // Every list item must be a JHomeBean.SubjectBean, or this cast throws.
        JHomeBean.SubjectBean recommendtopicbean = (JHomeBean.SubjectBean)obj;
        baseviewholder.setText(R.id.tv_iv_name, recommendtopicbean.subject_name);
        // Loads subject_logo into iv_bg through ImageUtil, passing R.mipmap.default_topic for both
        // drawable arguments.
        ImageUtil.BannerImageLoader.loadPlaceholderImage(recommendtopicbean.subject_logo, (ImageView)baseviewholder.getView(R.id.iv_bg), R.mipmap.default_topic, R.mipmap.default_topic);
    }

    /**
     * Every element of list must be a JHomeBean.SubjectBean, because convert casts each item to
     * that type.
     */
    RecommendTopicAdapter(HomeAdapter homeadapter, List list) {
        super(R.layout.item_recommend_topics, list);
        homeAdapter = homeadapter;
    }
}
