/*
 * Binds recommended course entries to the home course card layout, filling in the name, lecturer,
 * a completion count and a right-hand label, and loading a rounded cover. courseType is fixed at
 * construction and decides whether the count is shown and what the right label says.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

final class RecommendCourseAdapter2 extends BaseQuickAdapter<JRecommendBean.RecommendCategoryBean.CourseBean, BaseViewHolder> {
    final RecommendAdapter adapter;
    final int courseType;

    RecommendCourseAdapter2(RecommendAdapter adapter, List<JRecommendBean.RecommendCategoryBean.CourseBean> data, int courseType) {
        super(R.layout.item_home_course, data);
        this.adapter = adapter;
        this.courseType = courseType;
    }

    @Override
    protected final void convert(BaseViewHolder helper, JRecommendBean.RecommendCategoryBean.CourseBean item) {
        helper.setText(R.id.tv_course_name, item.course_name);
        helper.setText(R.id.tv_lecturer, item.lecturer);
        // Integer division gives whole units of ten thousand; for example, 25,000 becomes 2 and
        // 9,999 becomes 0.
        int k = item.completed_count / 10000;
        // The count view is visible only for courseType 2, yet its text is still set for every
        // type.
        helper.setVisible(R.id.tv_completed_count, courseType == 2);
        // When k is above 0, the count is formatted through the tv_course_completed_count string
        // with k highlighted; otherwise the raw number is shown. So 25,000 shows as the formatted
        // text with 2, and 9,999 shows as 9999.
        helper.setText(R.id.tv_completed_count, k > 0 ? CommonUtils.formatWithHighlight(R.string.tv_course_completed_count, String.valueOf(k)) : item.completed_count + "");
        // For courseType 2 the right label is the fixed course_completed_count string; for other
        // types it is the item's online_date.
        helper.setText(R.id.tv_course_right, courseType == 2 ? MyApplication.getResString(R.string.course_completed_count) : item.online_date);
        // default_course is used as both the placeholder and the error image, with a corner radius
        // of 5.
        ImageUtil.BannerImageLoader.loadRoundedImage(item.cover_image, (ImageView) helper.getView(R.id.iv_course)
                , R.mipmap.default_course, R.mipmap.default_course, 5, ImageLoadOptions.DEFAULT);
    }
}
