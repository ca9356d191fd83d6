/*
 * Binds JHomeBean.CourseBean items into item_home_course rows, showing the name, the lecturer, the
 * online date and a rounded cover image. Unlike RecommendCourseAdapter it has no mode, so the
 * completed-count view is always hidden.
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

final class HomeCourseAdapter2 extends BaseQuickAdapter {
    final HomeAdapter homeAdapter;

    HomeCourseAdapter2(HomeAdapter homeAdapter, List list) {
        super(R.layout.item_home_course, list);
        this.homeAdapter = homeAdapter;
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        JHomeBean.CourseBean bean = (JHomeBean.CourseBean) item;
        helper.setText(R.id.tv_course_name, ((JHomeBean.CourseBean) (bean)).course_name);
        helper.setText(R.id.tv_lecturer, ((JHomeBean.CourseBean) (bean)).lecturer);
        // This is set on every bind so that a recycled row never keeps a visible count.
        helper.setVisible(R.id.tv_completed_count, false);
        helper.setText(R.id.tv_course_right, ((JHomeBean.CourseBean) (bean)).online_date);
        // default_course is passed for both drawable arguments, with a corner radius of 5 and the
        // shared ImageLoadOptions.options.
        ImageUtil.instance.loadRoundedImage(((JHomeBean.CourseBean) (bean)).cover_image, (ImageView) helper.getView(R.id.iv_course), R.mipmap.default_course, R.mipmap.default_course, 5, ImageLoadOptions.options);
    }
}
