/*
 * Binds recommended home courses into item_home_course rows. BaseQuickAdapter calls convert for
 * each visible row, with the list item at that position.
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

final class HomeRecommendCourseAdapter extends BaseQuickAdapter {
    final HomeAdapter adapter;

    HomeRecommendCourseAdapter(HomeAdapter homeAdapter, List list) {
        super(R.layout.item_home_course, list);
        adapter = homeAdapter;
    }

    protected final void convert(BaseViewHolder baseViewHolder, Object o) {
        // Items must be JHomeBean.CourseBean; the raw list type accepts other objects, and they
        // would fail this cast.
        JHomeBean.CourseBean courseBean = (JHomeBean.CourseBean) o;
        baseViewHolder.setText(R.id.tv_course_name, courseBean.course_name);
        baseViewHolder.setText(R.id.tv_lecturer, courseBean.lecturer);
        // The completed-count view is always hidden in this list, and online_date fills the
        // right-hand text.
        baseViewHolder.setVisible(R.id.tv_completed_count, false);
        baseViewHolder.setText(R.id.tv_course_right, courseBean.online_date);
        // The cover loads with a corner radius of 5, and default_course is passed for both
        // fallback images.
        BannerImageLoader.loadRoundedImage(courseBean.cover_image, (ImageView) baseViewHolder.getView(R.id.iv_course), R.mipmap.default_course, R.mipmap.default_course, 5, ImageLoadOptions.DEFAULT);
    }
}
