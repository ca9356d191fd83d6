/*
 * Binds lecturer search results into item_lecturer_search, showing the name, a highlighted course
 * count, the short title and a rounded avatar, and handles taps itself.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

public class LecturerSearchAdapter extends BaseQuickAdapter<LecturerBean, BaseViewHolder> {


    public LecturerSearchAdapter(@Nullable List<LecturerBean> data) {
        super(R.layout.item_lecturer_search, data);
        // Each instance installs its own item click listener, so callers need not register one. A
        // later setOnItemClickListener call replaces it.
        setOnItemClickListener(new LecturerSearchItemClickListener(this));
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturerBean item) {
        helper.setText(R.id.tv_lecturer, item.lecturer_name);
        // Appending "" turns total_course into a String of whatever type it has. That String is
        // then passed with the tv_lecture_course_count resource to formatWithHighlight.
        helper.setText(R.id.tv_course_num, CommonUtils.
                formatWithHighlight(R.string.tv_lecture_course_count, item.total_course + ""));
        helper.setText(R.id.tv_lecturer_info, item.position_title_short);
        ImageView iv_lecturer = helper.getView(R.id.iv_lecturer);
        // The same default_tearch drawable fills both drawable arguments.
        ImageUtil.BannerImageLoader.loadRoundedImage(item.avatar, iv_lecturer,
                R.mipmap.default_tearch, R.mipmap.default_tearch, 5,ImageLoadOptions.DEFAULT);
        // The background is reset on every bind so a recycled row does not keep an earlier color.
        helper.setBackgroundColor(R.id.cl_view, Color.TRANSPARENT);
        CommonUtils.attachLayoutListener((TextView) helper.getView(R.id.tv_lecturer));
        CommonUtils.attachLayoutListener((TextView) helper.getView(R.id.tv_lecturer_info));
    }

}
