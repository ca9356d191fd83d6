/*
 * Shows user comments with name, text, time and avatar. The delete and modify icons are registered
 * as child clicks for the host to handle, and both are hidden when verify_status is 1.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JEvaluateBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter {


    public EvaluateAdapter(@Nullable List data) {
        super(R.layout.item_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {

        // The data list must hold JEvaluateBean.CommentBean items; any other type fails here with
        // ClassCastException.
        JEvaluateBean.CommentBean mean = (JEvaluateBean.CommentBean) o;
        baseViewHolder.setText(R.id.tv_username, mean.realname);
        baseViewHolder.setText(R.id.tv_content, mean.comment);
        baseViewHolder.setText(R.id.tv_time, mean.create_time);
        // Taps on these icons reach the adapter's child-click listener, not the item-click
        // listener.
        baseViewHolder.addOnClickListener(R.id.iv_del).addOnClickListener(R.id.iv_modify);
        //如果是审核通过的，就隐藏
        baseViewHolder.setVisible(R.id.iv_del,mean.verify_status != 1);
        baseViewHolder.setVisible(R.id.iv_modify,mean.verify_status != 1);
        //加载头像
        ImageUtil.BannerImageLoader.loadAvatar(mean.avatar, (RoundedImageView) baseViewHolder.getView(R.id.iv_avatar));

    }
}
