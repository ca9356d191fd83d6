/*
 * Binds classmate rows with an avatar, real name, post, and an optional class committee role shown
 * in brackets. The current user's name is drawn in the main tone color, and everyone else's in
 * dark grey.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.PersonalBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class StudentAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        PersonalBean bean = (PersonalBean) item;
        RoundedImageView roundedImageView = helper.getView(R.id.iv_bg);
        ImageUtil.BannerImageLoader.loadAvatar(bean.avatar, roundedImageView);
        helper.setText(R.id.tv_name, bean.realname);
        helper.setText(R.id.tv_post, bean.position);
        TextView tvName = helper.getView(R.id.tv_name);
        // user_id is dereferenced, so it must be non-null; it is compared with
        // MyApplication.getCurrentUserId().
        if (bean.user_id.equals(MyApplication.getCurrentUserId()))
            tvName.setTextColor(ContextCompat.getColor(MyApplication.getContext().getApplicationContext(), R.color.colorMainTone));
        else
            tvName.setTextColor(ContextCompat.getColor(MyApplication.getContext().getApplicationContext(), R.color.colorDarkGrey));
        // A null or empty role hides both bracket views and the role label; otherwise all three
        // are shown with the role text. Both branches set all three visibilities, so a recycled
        // row never keeps another student's brackets.
        if (bean.class_committee == null || TextUtils.isEmpty(bean.class_committee)) {
            helper.getView(R.id.left_kuohao).setVisibility(View.GONE);
            helper.getView(R.id.right_kuohao).setVisibility(View.GONE);
            helper.getView(R.id.tv_leader).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.left_kuohao).setVisibility(View.VISIBLE);
            helper.getView(R.id.right_kuohao).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_leader).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_leader, bean.class_committee);
        }
    }

    public StudentAdapter(List data) {
        super(R.layout.item_student, data);
    }
}
