/*
 * Binds recommended course cards: each row shows the course name, the lecturer and a rounded cover
 * image. The type given to the constructor decides what the right-hand slot holds. Type 2 shows
 * the completed count, and every other type shows the online date and hides the count. The
 * constructor also attaches a row click listener that holds this adapter.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.JRecommendBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

public class MainCourseAdapter extends BaseQuickAdapter<JRecommendBean.RecommendCategoryBean.CourseBean, BaseViewHolder> {
    //课程的显示模式 type 1,2
    private int type = 1;

    @Override
    protected void convert(BaseViewHolder helper, JRecommendBean.RecommendCategoryBean.CourseBean bean) {
        helper.setText(R.id.tv_course_name, bean.course_name);
        helper.setText(R.id.tv_lecturer, bean.lecturer);
        CommonUtils.attachLayoutListener((TextView) helper.getView(R.id.tv_course_name));
        if (type == 2) {
            helper.setVisible(R.id.tv_completed_count, true);
            int count = bean.completed_count;
            // Integer division by 10000. A count of 25300 gives 2, which fills the formatted
            // string, while 9999 gives 0 and the raw count is shown instead.
            int digit = count / 10000;
            if (digit > 0) {
                helper.setText(R.id.tv_completed_count, CommonUtils.formatWithHighlight(R.string.tv_course_completed_count, String.valueOf(digit)));
            } else {
                // Appending "" makes the count text, so the CharSequence overload of setText is
                // used; a bare int would be read as a string resource id.
                helper.setText(R.id.tv_completed_count, bean.completed_count + "");
            }
            helper.setText(R.id.tv_course_right, MyApplication.getResString(R.string.course_completed_count));
        } else {
            // This branch covers the default type 1 and any value other than 2.
            helper.setText(R.id.tv_course_right, bean.online_date);
            helper.setVisible(R.id.tv_completed_count, false);
        }

        ImageView iv = helper.getView(R.id.iv_course);

        ImageUtil.BannerImageLoader.loadRoundedImage(bean.cover_image, iv, R.mipmap.default_course, R.mipmap.default_course, 5, ImageLoadOptions.DEFAULT);
    }

    /**
     * Rows inflate item_home_course. The type is only read in convert, so it can be stored after
     * the super call.
     */
    public MainCourseAdapter(@Nullable List<JRecommendBean.RecommendCategoryBean.CourseBean> data, int type) {
        super(R.layout.item_home_course, data);
        this.type = type;
        setOnItemClickListener(new MainCourseItemClickListener(this));
    }
}
