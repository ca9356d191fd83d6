/*
 * Binds JHomeBean.CourseBean items into item_home_course rows for a tabbed recommended-course row.
 * RecommendTabSelectedListener sets the mode to the selected tab's category_type. Types -11 and
 * -12 show a completed count, with the completed-count label on the right, and every other type
 * shows the online date.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

final class RecommendCourseAdapter extends BaseQuickAdapter {
    final HomeAdapter homeAdapter;
    /**
     * Holds the category type of the current tab. It is 0 until setMode is called, so the
     * online-date branch applies by default.
     */
    private int mode;

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        JHomeBean.CourseBean bean = (JHomeBean.CourseBean) item;
        helper.setText(R.id.tv_course_name, ((JHomeBean.CourseBean) (bean)).course_name);
        helper.setText(R.id.tv_lecturer, ((JHomeBean.CourseBean) (bean)).lecturer);
        TextView view = helper.getView(R.id.tv_course_name);
        CommonUtils.attachLayoutListener(view);
        // Category types -11 and -12 show the completed count instead of the online date
        if (mode == -11 || mode == -12) {
            helper.setVisible(R.id.tv_completed_count, true);
            // completed_count is a numeric string, and integer division by 10000 gives whole
            // ten-thousands: "25300" gives 2 and "9800" gives 0. A null or non-numeric string
            // makes parseInt throw NumberFormatException.
            int tenThousands = Integer.parseInt(((JHomeBean.CourseBean) (bean)).completed_count) / 10000;
            if (tenThousands > 0) {
                // At 10000 or more, the ten-thousands figure (2 for 25300) is formatted into
                // tv_course_completed_count with highlighting, and the remainder is dropped.
                helper.setText(R.id.tv_completed_count, CommonUtils.formatWithHighlight(R.string.tv_course_completed_count, String.valueOf(tenThousands)));
            } else {
                // Below 10000 the raw string is shown unchanged.
                helper.setText(R.id.tv_completed_count, ((JHomeBean.CourseBean) (bean)).completed_count);
            }
            helper.setText(R.id.tv_course_right, MyApplication.getResString(R.string.course_completed_count));
        } else {
            helper.setText(R.id.tv_course_right, ((JHomeBean.CourseBean) (bean)).online_date);
            // The view is hidden explicitly because rows are recycled, and a row last bound in
            // -11/-12 mode would otherwise stay visible.
            helper.setVisible(R.id.tv_completed_count, false);
        }
        ImageUtil.instance.loadRoundedImage(((JHomeBean.CourseBean) (bean)).cover_image, (ImageView) helper.getView(R.id.iv_course), R.mipmap.default_course, R.mipmap.default_course, 5, ImageLoadOptions.options);
    }

    public final void setMode(int i) {
        this.mode = i;
    }


    public RecommendCourseAdapter(HomeAdapter homeAdapter, @Nullable List data) {
        super(R.layout.item_home_course, data);
        this.homeAdapter = homeAdapter;
    }
}
