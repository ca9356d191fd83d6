/*
 * Binds each home course card from a CourseBean: the name, the lecturer, the online date in the
 * right-hand text and a rounded cover image.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

final class HomeCourseAdapter extends BaseQuickAdapter<JHomeBean.CourseBean, BaseViewHolder> {
    final HomeAdapter homeAdapter;

    HomeCourseAdapter(HomeAdapter adapter, List<JHomeBean.CourseBean> data) {
        super(R.layout.item_home_course, data);
        homeAdapter = adapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, JHomeBean.CourseBean item) {

        helper.setText(R.id.tv_course_name, item.course_name);
        helper.setText(R.id.tv_lecturer, item.lecturer);
        // Hidden on every bind, so a recycled card never shows a completed count in this list.
        helper.setVisible(R.id.tv_completed_count, false);
        helper.setText(R.id.tv_course_right, item.online_date);

        ImageView ivCourse = helper.getView(R.id.iv_course);

        // The cover loads with corner radius 5, and the same default course picture serves as both
        // placeholder and error image.
        ImageUtil.BannerImageLoader.loadRoundedImage(item.cover_image, ivCourse, R.mipmap.default_course,R.mipmap.default_course,5, ImageLoadOptions.DEFAULT);


    }
}
